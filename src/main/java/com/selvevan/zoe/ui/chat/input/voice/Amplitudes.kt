package com.selvevan.zoe.ui.chat.input.voice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import com.selvevan.common.ui.style.textSecondary
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun Amplitudes(
    amplitudeHeights: State<List<Float>>,
    isRecording: State<Boolean>,
    progress: State<Long>,
    length: State<Long>,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val displayedAmplitudes = remember { mutableStateOf(amplitudeHeights.value) }
    val visibleAmplitudeCount = remember { mutableStateOf(0) }

    val visibleAmplitudes =
        if (isRecording.value) {
            amplitudeHeights.value.takeLast(visibleAmplitudeCount.value)
        } else {
            // During playback, reveal the amplitudes in step with the playback progress
            LaunchedEffect(progress) {
                snapshotFlow { progress.value }
                    .distinctUntilChanged()
                    .collect { progress ->
                        // Progress and length are both in milliseconds.
                        val listProgress = ((amplitudeHeights.value.size.toFloat() / length.value) * progress).toInt()
                        displayedAmplitudes.value = amplitudeHeights.value.take(listProgress)
                    }
            }
            displayedAmplitudes.value.take(visibleAmplitudeCount.value)
        }

    // One flag is shared by every LineShape call in the row, so each line's shape depends on the
    // line composed just before it; keep the lines in drawing order. A plain local, not state, so
    // each composition starts it at false and writing it schedules no recomposition.
    var previousShape = false

    Row(
        modifier = modifier
            .onSizeChanged { with(density) { visibleAmplitudeCount.value = (it.width / AmplitudeSizes.VisibleSpace.toPx()).toInt() } },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isRecording.value) {
            val isTrailingMinimum = isTrailingMinimum(-1, visibleAmplitudes, AmplitudeSizes.MinHeight)
            AmplitudeLine(
                height = AmplitudeSizes.MinHeight,
                shape = LineShape(isTrailingMinimum, previousShape),
                modifier = Modifier.weight(1f)
            )
            previousShape = isTrailingMinimum
        }
        visibleAmplitudes.forEachIndexed { index, amplitude ->
            val amplitudeHeight = amplitude.toBarHeight()
            val isTrailingMinimum = isTrailingMinimum(index, visibleAmplitudes, amplitudeHeight)
            AmplitudeLine(
                height = amplitudeHeight,
                shape = LineShape(isTrailingMinimum, previousShape),
                modifier = Modifier.width(
                    if (isTrailingMinimum) AmplitudeSizes.WideWidth else AmplitudeSizes.NarrowWidth
                )
            )
            previousShape = isTrailingMinimum
            // Flat bars get no gap so consecutive ones merge into one continuous line.
            if (!isTrailingMinimum) {
                Spacer(modifier = Modifier.width(AmplitudeSizes.SpacerWidth))
            }
        }
        if (!isRecording.value) {
            // Always passed as a flat run, so this filler continues a flat run from the last bar.
            AmplitudeLine(
                height = AmplitudeSizes.MinHeight,
                shape = LineShape(true, previousShape),
                modifier = Modifier.weight(1f)
            )
        }
    }
}

@Composable
private fun AmplitudeLine(height: Dp, shape: Shape, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .height(height)
            .clip(shape)
            .background(MaterialTheme.colors.textSecondary)
    )
}

// Picks the line's shape from whether it continues a flat run; previousShape is the flag of the prior line
@Composable
private fun LineShape(
    isTrailingMinimum: Boolean,
    previousShape: Boolean
): Shape {
    return when {
        isTrailingMinimum && previousShape -> RectangleShape
        isTrailingMinimum -> LeftRoundLineShape()
        !previousShape -> CircleShape
        else -> RightRoundLineShape()
    }
}

@Composable
private fun LeftRoundLineShape(): RoundedCornerShape = RoundedCornerShape(topStart = 20.dp, bottomStart = 20.dp)

@Composable
private fun RightRoundLineShape(): RoundedCornerShape = RoundedCornerShape(topEnd = 20.dp, bottomEnd = 20.dp)

// Amplitudes are scaled against 15000, capped at full height and never below the minimum height
fun Float.toBarHeight(): Dp {
    // For example, 7500 gives half of MaxHeight, and 30000 is capped at MaxHeight.
    return (if (this < 15_000f) this / 15_000f else 1f).let {
        max(AmplitudeSizes.MinHeight, AmplitudeSizes.MaxHeight * it)
    }
}

// True when this bar and the next one (or the end of the list) are both at minimum height
fun isTrailingMinimum(index: Int, list: List<Float>, height: Dp): Boolean {
    // For the last bar, the fallback value is run through toBarHeight like a real amplitude.
    return height == AmplitudeSizes.MinHeight &&
        list.getOrElse(index + 1) { AmplitudeSizes.MinHeight.value }
            .toBarHeight() == AmplitudeSizes.MinHeight
}
