/*
 * Turns a CountDownState into one line of large bold text painted with the given brush, reading
 * the state's fields so the label recomposes on each tick.
 */
package com.selvevan.common.ui.compose.countdown

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.selvevan.common.ui.resources.R

@Composable
public fun GradientCountDown(
  countDownState: CountDownState,
  brush: Brush,
  modifier: Modifier = Modifier,
) {
  // Checks run in order: any whole day left shows only the pluralised day count, a negative
  // seconds value before the first tick shows nothing, and otherwise 2 h 3 min 4 s reads 02:03:04.
  val label = when {
    countDownState.days > 0 -> pluralStringResource(
      R.plurals.countdown_days,
      countDownState.days,
      countDownState.days
    )

    countDownState.seconds < 0 -> ""
    else -> "%02d:%02d:%02d".format(
      countDownState.hours,
      countDownState.minutes,
      countDownState.seconds,
    )
  }
  Text(
    text = label,
    modifier = modifier,
    style = TextStyle(
      brush = brush,
      fontSize = 48.sp,
      fontWeight = FontWeight.Bold,
      lineHeight = 48.sp
    ),
  )
}
