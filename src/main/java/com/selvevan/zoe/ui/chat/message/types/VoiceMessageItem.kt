/*
 * Draws a clickable voice-message row holding a play icon, a fixed bar waveform that doubles as a
 * progress bar, and a time label. VoiceMessageItem reads the length and progress states and passes
 * plain values to VerticalLinesAudioProgressBar. That function lays out a fixed pattern of bar
 * heights with negative marker values for gaps, and lights each bar whose index falls within the
 * progress fraction. Each bar is a SoundLine that fades between two theme colors.
 */
package com.selvevan.zoe.ui.chat.message.types

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.selvevan.common.ui.compose.noIndicationClickable
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textTertiary
import com.selvevan.zoe.ui.chat.input.voice.FormattedTimeLeftText
import com.selvevan.zoe.ui.chat.input.voice.PlayImage

@Composable
private fun SoundLine(height: Dp, isPlaying: Boolean) {
    // A change to isPlaying fades the bar's color linearly over 300 ms instead of switching it at
    // once.
    val color by animateColorAsState(
        targetValue = if (isPlaying) {
            MaterialTheme.colors.textPrimary
        } else {
            MaterialTheme.colors.textTertiary
        }, animationSpec = tween(
            durationMillis = 300, easing = LinearEasing
        )
    )
    Box(
        modifier = Modifier
            .height(height)
            .width(1.6.dp)
            .clip(CircleShape)
            .background(color = color)
    )
}

@Composable
private fun VerticalLinesAudioProgressBar(
    length: Long,
    progressLeftMillis: Long,
    repeatCount: Int = 2,
) {
    fun getPercent(sliceTimeMillis: Long): Float {
        // A zero or negative length returns 0 so the division below never produces infinity or
        // NaN.
        if (length <= 0) return 0f
        return sliceTimeMillis.toFloat() / length
    }

    val percent = getPercent(progressLeftMillis)
    val lines: MutableList<Float> = mutableListOf()

    val firstHalf = listOf<Float>(
        7f, 9.5f, 15f, 9.5f, 7f
    )

    val fullList = mutableListOf<Float>(7f, 9.5f, 15f, 19f, 15f, 9.5f, 7f)

    // With the default repeatCount of 2, this builds 5 bars, a thin gap, 7 bars, a thick gap, 5
    // bars, a thin gap and 7 bars, for 24 bars in all.
    for (i in 1..repeatCount) {
        lines.addAll(firstHalf)
        lines.add(-1f)
        lines.addAll(fullList)
        // The last repetition skips the thick separator, so the row never ends with a gap.
        if (i == repeatCount) continue
        //add separator for two 'fullList' items
        lines.add(-2f)
    }
    // Only real bar heights are counted; the -1 and -2 gap markers are excluded.
    val numberOfAspects = lines.filter { it >= 0 }.size
    val itemsCount = numberOfAspects * percent

    //spacers width
    val thinSpacer = 0.2.dp
    val thickSpacer = 3.6.dp

    Row(
        horizontalArrangement = Arrangement.spacedBy(1.2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This counts bars only, so gap markers do not shift which bars are lit.
        var itemIndex = 0
        lines.forEach {
            when (it) {
                -1f -> {
                    Spacer(Modifier.width(thinSpacer))
                }
                -2f -> {
                    Spacer(Modifier.width(thickSpacer))
                }
                else -> {
                    // With length 10000 and progress 2500, percent is 0.25 and itemsCount is 6.0,
                    // so bars 0 through 6 are lit. Bar 0 is lit even at zero progress.
                    SoundLine(height = it.dp, isPlaying = itemIndex <= itemsCount)
                    itemIndex++
                }
            }
        }
    }
}

@Composable
fun VoiceMessageItem(
    length: State<Long>,
    progressLeftMillis: State<Long>,
    isPlaying: State<Boolean>,
    modifier: Modifier = Modifier,
    onPlayClicked: () -> Unit
) {
    Row(modifier = modifier
        .noIndicationClickable(onPlayClicked)
        .padding(vertical = 10.dp)
        .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically) {
        PlayImage(
            isPlaying = isPlaying,
            isRecording = mutableStateOf(false)
        )
        // Reading the .value properties here means any change to these states recomposes the
        // progress bar.
        VerticalLinesAudioProgressBar(
            length = length.value,
            progressLeftMillis = progressLeftMillis.value
        )
        FormattedTimeLeftText(durationElapsed = progressLeftMillis.value)
    }
}
