package com.selvevan.zoe.business.media

import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.selvevan.zoe.model.entity.VoiceDetail

/**
 * Plays chat voice messages, one at a time: playing another voice stops the one before. Each voice
 * shows its own state (loading, playing, paused, stopped at the end). Playback stops when its screen
 * stops.
 */
class VoicePlayer : ZoeAudioPlayer(), ZoeVoicePlayer, DefaultLifecycleObserver {

    private var mediaPlayer: MediaPlayer? = null
    private var current: VoiceDetail? = null
    private var prepared = false

    override fun initMediaPlayer(): MediaPlayer = MediaPlayer().apply {
        setOnPreparedListener { player ->
            prepared = true
            current?.length(player.duration)
            player.start()
            current?.play()
        }
        setOnCompletionListener { current?.stop() }
    }.also { mediaPlayer = it }

    override fun playVoice(voiceDetail: VoiceDetail) {
        if (voiceDetail === current && prepared) {
            // A paused voice goes on where it stopped.
            mediaPlayer?.start()
            voiceDetail.play()
            return
        }
        current?.let { reset(it) }
        current = voiceDetail
        voiceDetail.load()
        loadUrl(voiceDetail.url)
    }

    override fun pauseVoice(voiceDetail: VoiceDetail) {
        if (voiceDetail === current && isPlaying()) mediaPlayer?.pause()
        voiceDetail.pause()
    }

    override fun stopVoice(voiceDetail: VoiceDetail) {
        if (voiceDetail === current) reset(voiceDetail) else voiceDetail.stop()
    }

    /** Drops what the player holds, so the next play loads its voice again (a new recording, say). */
    fun reset(voiceDetail: VoiceDetail) {
        mediaPlayer?.reset()
        prepared = false
        if (voiceDetail === current) current = null
        voiceDetail.stop()
    }

    override fun onStop(owner: LifecycleOwner) {
        current?.let { reset(it) }
    }
}
