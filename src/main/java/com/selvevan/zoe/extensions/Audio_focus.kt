/*
 * Kotlin builder-block helpers for AudioFocusRequest on API 26 and up. audioFocusRequest applies
 * the block to a new builder and builds it. Inside the block, the properties only forward to their
 * setters, and audioAttributes builds nested attributes.
 */
package com.selvevan.zoe.extensions

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
inline fun audioFocusRequest(focusGain: Int, build: AudioFocusRequest.Builder.() -> Unit): AudioFocusRequest {
    return AudioFocusRequest.Builder(focusGain)
        .apply(build)
        .build()
}

/**
 * Write-only: the getter always throws, so use it only for assignment.
 */
@set:RequiresApi(Build.VERSION_CODES.O)
var AudioFocusRequest.Builder.acceptsDelayedFocusGain: Boolean
    get() = throw java.lang.UnsupportedOperationException("")
    set(value) { setAcceptsDelayedFocusGain(value) }

@set:RequiresApi(Build.VERSION_CODES.O)
var AudioFocusRequest.Builder.willPauseWhenDucked: Boolean
    get() = throw java.lang.UnsupportedOperationException("")
    set(value) { setWillPauseWhenDucked(value) }

@RequiresApi(Build.VERSION_CODES.O)
inline fun AudioFocusRequest.Builder.audioAttributes(build: AudioAttributes.Builder.() -> Unit): AudioFocusRequest.Builder {
    // The nested attributes are built first, and the builder is returned so calls can keep
    // chaining.
    return setAudioAttributes(AudioAttributes.Builder().apply(build).build())
}
