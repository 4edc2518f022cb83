/*
 * Holds one MediaPlayer made on demand: loadUrl builds it through the subclass's initMediaPlayer
 * on first use or resets it afterward, then sets the URL and prepares it asynchronously, logging
 * any exception instead of throwing it.
 */
package com.selvevan.zoe.business.media

import android.media.MediaPlayer
import strv.ktools.logE

abstract class ZoeAudioPlayer {

    private var player : MediaPlayer? = null

    //init player
    abstract fun initMediaPlayer() : MediaPlayer

    fun loadUrl(url : String) {
        try {
            if (player == null) {
                player = initMediaPlayer()
            } else {
                // Reset returns the player to its idle state, which setDataSource needs before it
                // will take a new source.
                player?.reset()
            }
            player?.apply {
                setDataSource(url)
                prepareAsync()
            }
        } catch (ex : Exception) {
            logE(ex.localizedMessage ?: ex.toString())
        }
    }

    /**
     * False until a player has been created.
     */
    fun isPlaying() : Boolean = player?.isPlaying ?: false
}
