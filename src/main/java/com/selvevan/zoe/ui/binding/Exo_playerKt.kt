/*
 * Binding adapter that attaches an ExoPlayer to a PlayerView.
 */
@file:JvmName("Exo_playerKt")

package com.selvevan.zoe.ui.binding

import androidx.databinding.BindingAdapter
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

@BindingAdapter("exoPlayer")
fun PlayerView.setExoPlayer(player: ExoPlayer) {
    this.player = player
}
