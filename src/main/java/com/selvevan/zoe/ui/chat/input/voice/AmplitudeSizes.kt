package com.selvevan.zoe.ui.chat.input.voice

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the recording waveform. A wide (flat) line is exactly a narrow line plus its gap, so a
 * merged flat run takes the same room as the separate bars it replaces; VisibleSpace is the room
 * one bar takes.
 */
object AmplitudeSizes {
    val NarrowWidth: Dp = 2.dp
    val SpacerWidth: Dp = 2.dp
    val WideWidth: Dp = NarrowWidth + SpacerWidth
    val VisibleSpace: Dp = NarrowWidth + SpacerWidth
    val MinHeight: Dp = 2.dp
    val MaxHeight: Dp = 24.dp
}
