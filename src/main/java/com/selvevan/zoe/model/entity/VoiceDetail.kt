/*
 * Tracks a voice clip's playback state as observable values: length, progress, a playing flag, a
 * loading flag, and a title that merges progress and length. Every mutator uses postValue, so it
 * can be called from any thread, but observers get updates later, and rapid posts may collapse
 * into the last one.
 */
package com.selvevan.zoe.model.entity

import strv.ktools.mutableLiveDataOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

data class VoiceDetail(val url: String, val duration: Int = 0) {
    internal val length = mutableLiveDataOf(duration)
    internal val progress = mutableLiveDataOf(0)
    private val playing = mutableLiveDataOf(false)
    private val loading = mutableLiveDataOf(false)
    /**
     * For example, with progress 0 and length 42 the title is 42, and with progress 5 it becomes
     * 5; it only updates while it is observed.
     */
    private val progressTitle = MediatorLiveData<Long>().apply {
        // Shows the current progress while it is non-zero, otherwise the total length
        val getTitle = {
            val p = progress.value
            if (p != null && p != 0) {
                p.toLong()
            } else {
                length.value?.toLong() ?: 0L
            }
        }

        addSource(progress) {
            value = getTitle()
        }

        addSource(length) {
            value = getTitle()
        }
    }


    fun load() {
        loading.postValue(true)
    }

    fun loading(): LiveData<Boolean> = loading

    fun pause() {
        playing.postValue(false)
    }

    fun play() {
        // Clears loading before setting playing, so a started clip no longer shows as loading.
        loading.postValue(false)
        playing.postValue(true)
    }

    fun playing(): LiveData<Boolean> = playing

    fun progress(): LiveData<Int> = progress

    fun progressTitle(): LiveData<Long> = progressTitle

    fun stop() {
        // Resetting progress to 0 makes the title fall back to the length.
        progress.postValue(0)
        playing.postValue(false)
    }

    fun length(): LiveData<Int> = length

    fun length(longValue: Int) {
        length.postValue(longValue)
    }

    fun progress(longValue: Int) {
        progress.postValue(longValue)
    }

}
