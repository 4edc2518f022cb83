/*
 * Holds one ExoPlayer whose life follows the lifecycle it observes. It is built and prepared on
 * create to loop the given video, played on resume, paused on pause, and stopped and released on
 * destroy. Until onCreate runs, exoPlayer is null and the other callbacks leave it alone.
 */
package com.selbevan.ui.video

import android.content.Context
import android.net.Uri

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

// A class to store the state of the ExoPlayer instance
class PlayerState(val context: Context, val videoUri: Uri) : DefaultLifecycleObserver {
    /**
     * Internal so that VideoPlayer can release it when the composable is disposed.
     */
    internal var exoPlayer: ExoPlayer? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        exoPlayer = ExoPlayer.Builder(context).build().apply {

            val mediaItem = MediaItem.Builder()
                .setUri(videoUri)
                .build()

            setMediaItem(mediaItem)
            repeatMode = Player.REPEAT_MODE_ALL
            // With playWhenReady set, playback starts as soon as prepare has loaded enough media.
            playWhenReady = true
            prepare()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        exoPlayer?.play()
    }

    override fun onPause(owner: LifecycleOwner) {
        exoPlayer?.pause()
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        exoPlayer?.stop()
        exoPlayer?.release()
        super.onDestroy(owner)
    }
}
