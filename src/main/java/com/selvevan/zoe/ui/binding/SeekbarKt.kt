/*
 * Binding adapter that swaps a SeekBar thumb between pause and play icons.
 */
@file:JvmName("SeekbarKt")

package com.selvevan.zoe.ui.binding

import android.widget.SeekBar

import androidx.databinding.BindingAdapter
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.selvevan.zoe.R

@BindingAdapter("progressVoiceThumbMy")
fun SeekBar.setProgressVoiceThumbMy(playing: Boolean) {
    if (playing) {
        // A pause icon is shown while playing, a play icon otherwise.
        thumb = VectorDrawableCompat.create(resources, R.drawable.ic_pause_black, null)
    } else {
        thumb = VectorDrawableCompat.create(resources, R.drawable.ic_play_black, null)
    }
}
