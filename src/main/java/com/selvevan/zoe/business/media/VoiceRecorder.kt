package com.selvevan.zoe.business.media

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selvevan.zoe.model.entity.VoiceDetail
import com.selvevan.zoe.model.enums.VoiceRecorderState
import java.io.File
import java.io.IOException

/**
 * Records a chat voice message into the file of voice (AAC in an MPEG-4 file) and counts its
 * length in voice while recording. States: IDLE, PREPARED, PROGRESS, then SUCCESS, or RECORD_ERROR
 * when recording cannot start and RECORD_RECORD_FAILED when it cannot be finished (too short, say;
 * the half-written file is deleted). Recording stops when its screen stops.
 */
class VoiceRecorder(private val voice: VoiceDetail) : ZoeAudioRecorder(), ZoeVoiceRecorder, DefaultLifecycleObserver {

    /** Written by ZoeAudioRecorder.prepare too. */
    val voiceRecorderState = MutableLiveData(VoiceRecorderState.RECORD_IDLE)

    private var mediaRecorder: MediaRecorder? = null
    private var lengthMillis = 0
    private val ticker = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            lengthMillis += TICK_MILLIS
            voice.length(lengthMillis)
            ticker.postDelayed(this, TICK_MILLIS.toLong())
        }
    }

    @Suppress("DEPRECATION")
    override fun initMediaRecorder(url: String): MediaRecorder = MediaRecorder().apply {
        setAudioSource(MediaRecorder.AudioSource.MIC)
        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        setOutputFile(url)
    }.also { mediaRecorder = it }

    override fun initVoiceRecorder() {
        voiceRecorderState.value = VoiceRecorderState.RECORD_IDLE
        lengthMillis = 0
        voice.length(0)
    }

    override fun recordVoice() {
        initVoiceRecorder()
        try {
            prepare(voice.url)
            mediaRecorder?.start()
            voiceRecorderState.value = VoiceRecorderState.RECORD_PROGRESS
            ticker.postDelayed(tick, TICK_MILLIS.toLong())
        } catch (e: IOException) {
            failedToStart()
        } catch (e: RuntimeException) {
            failedToStart()
        }
    }

    private fun failedToStart() {
        release()
        mediaRecorder = null
        voiceRecorderState.value = VoiceRecorderState.RECORD_ERROR
    }

    override fun stopRecording() {
        val recorder = mediaRecorder ?: return
        ticker.removeCallbacks(tick)
        try {
            recorder.stop()
            voiceRecorderState.value = VoiceRecorderState.RECORD_SUCCESS
        } catch (e: RuntimeException) {
            // stop() throws when nothing usable was recorded; the file is dropped.
            File(voice.url).delete()
            voiceRecorderState.value = VoiceRecorderState.RECORD_RECORD_FAILED
        } finally {
            // Released and cleared on every path, so a released recorder is never used again.
            release()
            mediaRecorder = null
        }
    }

    /** The loudest level since the last call; 0 while not recording. */
    override fun maxAmplitude(): Int = mediaRecorder?.maxAmplitude ?: 0

    override fun voiceRecorderState(): LiveData<VoiceRecorderState> = voiceRecorderState

    override fun onStop(owner: LifecycleOwner) = stopRecording()

    private companion object {
        const val TICK_MILLIS = 100
    }
}
