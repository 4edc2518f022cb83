/*
 * Holds a song's nullable URL and an observable playing flag; play and stop set it directly, so
 * they must run on the main thread.
 */
package com.selvevan.zoe.model.entity

import strv.ktools.mutableLiveDataOf
import androidx.lifecycle.MutableLiveData

data class SongDetail(val url: String?) {
    val isPlaying: MutableLiveData<Boolean> = mutableLiveDataOf(false)

    /**
     * Unlike VoiceDetail, this uses setValue, so observers see the change immediately.
     */
    fun play() {
        this.isPlaying.value = true
    }

    fun stop() {
        this.isPlaying.value = false
    }
}
