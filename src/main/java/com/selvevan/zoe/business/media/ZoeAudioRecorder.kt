/*
 * Holds one MediaRecorder built by the subclass: the first prepare creates it and marks the
 * VoiceRecorder state as prepared, and release frees it and clears the field so the next prepare
 * builds a new one.
 */
package com.selvevan.zoe.business.media

import android.media.MediaRecorder
import com.selvevan.zoe.model.enums.VoiceRecorderState
import java.io.IOException

abstract class ZoeAudioRecorder {

    private var recorder : MediaRecorder? = null

    //init recorder
    abstract fun initMediaRecorder(url : String) : MediaRecorder

    @Throws(IOException::class)
    fun prepare(url : String) {
        // The url reaches initMediaRecorder only when the recorder is created; later calls reuse
        // the existing recorder, whatever url they pass.
        if (recorder == null) {
            recorder = initMediaRecorder(url).apply {
                (this@ZoeAudioRecorder as VoiceRecorder).voiceRecorderState.value = VoiceRecorderState.RECORD_PREPARED
            }
        }

        recorder?.prepare()
    }

    fun release() {
        recorder?.release()
        recorder = null
    }
}
