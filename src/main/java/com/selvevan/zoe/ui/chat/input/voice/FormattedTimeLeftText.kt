/*
 * Renders an elapsed time in milliseconds as minutes and zero-padded seconds, in caption style
 * with the primary text color.
 */
package com.selvevan.zoe.ui.chat.input.voice

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.selvevan.common.ui.style.textPrimary
import java.util.concurrent.TimeUnit

@Composable
fun FormattedTimeLeftText(durationElapsed: Long) {
    // Both conversions truncate, and minutes is never capped at 59, so 3,700,000 ms shows as
    // 61:40.
    val seconds = TimeUnit.MILLISECONDS.toSeconds(durationElapsed)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(durationElapsed)
    // Subtracts the whole minutes so that 0 to 59 seconds remain. For example, 125,000 ms gives
    // 125 s and 2 min, which leaves 5 s and the text 2:05.
    val displaySeconds = seconds - TimeUnit.MINUTES.toSeconds(minutes)
    Text(
        text = "%1${'$'}d:%2${'$'}02d".format(minutes, displaySeconds),
        color = MaterialTheme.colors.textPrimary,
        style = MaterialTheme.typography.caption,
    )
}
