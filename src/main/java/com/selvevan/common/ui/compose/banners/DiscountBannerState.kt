/*
 * Holds a banner's discount figure and a countdown string that Compose observes. Constructing it
 * starts a one-second timer toward expirationTime that rewrites remainingTime on each tick and
 * calls onFinished when the timer ends.
 */
package com.selvevan.common.ui.compose.banners

import android.os.CountDownTimer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.Date

class DiscountBannerState(
    internal val discount: Int,
    expirationTime: Long,
    private val onFinished: () -> Unit
) {
    internal var remainingTime: String by mutableStateOf("00:00:00")
        private set

    init {
        val expirationTimeMillis = expirationTime.minus(Date().time)
        startTimer(expirationTimeMillis)
    }

    private fun startTimer(countdownTimeMillis: Long) {
        object : CountDownTimer(countdownTimeMillis, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Hours are not wrapped at 24: 3,723,000 ms formats as 01:02:03, while 90,000,000
                // ms formats as 25:00:00.
                val hours: Int = (millisUntilFinished / (60 * 60 * 1000)).toInt()

                val nbMinutesLeft = (millisUntilFinished / (60 * 1000) % 60).toInt()
                val nbSecondsLeft = (millisUntilFinished / 1000).toInt() % 60

                remainingTime = "%02d:%02d:%02d".format(hours, nbMinutesLeft, nbSecondsLeft)
            }

            override fun onFinish() {
                onFinished()
            }
        }.start()
    }
}
