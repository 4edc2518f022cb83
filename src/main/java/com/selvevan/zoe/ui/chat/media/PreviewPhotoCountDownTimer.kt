/*
 * Counts down a photo snap's display time, writing the remaining milliseconds to the view model's
 * progress on each tick and publishing a Finish event at the end.
 */
package com.selvevan.zoe.ui.chat.media

import android.os.CountDownTimer

class PreviewPhotoCountDownTimer(
    private val model: PreviewPhotoViewModel,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        model.events.publish(PreviewPhotoViewModel.PreviewPhotoEvent.Finish)
    }

    override fun onTick(millisUntilFinished: Long) {
        model.progress.value = millisUntilFinished.toInt()
    }

}
