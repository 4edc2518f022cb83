/*
 * Gives MediaRecorder write-only properties that forward assignments to its setters, so a recorder
 * can be configured with property syntax inside the mediaRecorder builder block. Reading any of
 * these properties throws UnsupportedOperationException.
 */
package com.selvevan.zoe.extensions

import android.media.MediaRecorder

var MediaRecorder.audioSource: Int
    get() = throw UnsupportedOperationException("")
    set(value) {
        setAudioSource(value)
    }

var MediaRecorder.outputFormat: Int
    get() = throw UnsupportedOperationException("")
    set(value) {
        setOutputFormat(value)
    }

var MediaRecorder.audioEncoder: Int
    get() = throw UnsupportedOperationException("")
    set(value) {
        setAudioEncoder(value)
    }

var MediaRecorder.outputFile: String
    get() = throw UnsupportedOperationException("")
    set(value) {
        setOutputFile(value)
    }

var MediaRecorder.onInfoListener: MediaRecorder.OnInfoListener
    get() = throw UnsupportedOperationException("")
    set(value) {
        setOnInfoListener(value)
    }

var MediaRecorder.onErrorListener: MediaRecorder.OnErrorListener
    get() = throw UnsupportedOperationException("")
    set(value) {
        setOnErrorListener(value)
    }

inline fun mediaRecorder(build: MediaRecorder.() -> Unit): MediaRecorder {
    // Assignments run in block order, and MediaRecorder needs the audio source set before the
    // output format, and the format before the encoder.
    return MediaRecorder().apply {
        build(this)
    }
}
