/*
 * Holds a running countdown as Compose state. The constructor starts an Android CountDownTimer,
 * and each tick splits the remaining milliseconds into days, hours, minutes and seconds, so
 * composables reading those fields recompose as they change. rememberCountDownState keeps one
 * instance across recompositions and stops its timer when it leaves composition.
 */
package com.selvevan.common.ui.compose.countdown

import android.os.CountDownTimer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.selbevan.core.extension.toTimestamp

public data class CountDownState(
  public val timeout: String,
  /**
   * Only called on expiration.
   */
  private val onFinished: () -> Unit,
) {
  /**
   * -1 marks that no tick has arrived yet; GradientCountDown shows an empty label while seconds is
   * negative.
   */
  public var days: Int by mutableIntStateOf(-1)
  public var hours: Int by mutableIntStateOf(-1)
  public var minutes: Int by mutableIntStateOf(-1)
  public var seconds: Int by mutableIntStateOf(-1)
  private var timer: CountDownTimer? = null

  init {
    startTimer(timeout.toTimestamp())
  }

  // Ticks once per second until the timeout is reached.
  private fun startTimer(expiration: Long) {
    timer = object : CountDownTimer(expiration, 1000) {
      override fun onFinish() {
        // Zeroing the fields first makes the label end at 00:00:00 before onFinished runs.
        updateTime(0)
        cancel()
        onFinished()
      }

      override fun onTick(millisUntilFinished: Long) {
        updateTime(millisUntilFinished)
      }
    }.start()
  }

  internal fun stopTimer() {
    timer?.cancel()
  }

  /**
   * Hours, minutes and seconds are taken modulo the next larger unit, so days carry the rest; for
   * example, 93,784,000 ms gives 1 day, 2 h, 3 min and 4 s.
   */
  private fun updateTime(millis: Long) {
    days = (millis / (1000L * 60 * 60 * 24)).toInt()
    hours = (millis / (1000L * 60 * 60) % 24).toInt()
    minutes = (millis / (1000L * 60) % 60).toInt()
    seconds = (millis / 1000).toInt() % 60
  }
}

@Composable
public fun rememberCountDownState(timeout: String, onFinished: () -> Unit): CountDownState =
  remember {
    CountDownState(timeout, onFinished)
  }.also { state ->
    // Leaving composition stops the countdown; on re-entry remember builds a new state, whose
    // timer starts again.
    DisposableEffect(state) { onDispose { state.stopTimer() } }
  }
