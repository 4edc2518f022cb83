/*
 * Backs a dialog that sends a love-key swipe with a message to the one user taken from saved
 * state. sendLoveKeyMessage streams request states into stateController, which drives loading, and
 * turns each state into a one-off event. A success that uses up the last key stores the renewal
 * time in preferences. The init source then turns that time into remainingTime. remainingTime also
 * receives ticks from startTimer and feeds isOutOfLoveKeys and countdown.
 */
package com.selvevan.zoe.ui.dialog

import android.os.CountDownTimer
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selvevan.zoe.R
import com.selvevan.zoe.business.DateFormat
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.repository.SwipesRepository
import com.selvevan.zoe.extensions.addValueSource
import com.selvevan.zoe.extensions.produceState
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.MatchesResponse
import com.selvevan.zoe.model.entity.api.SwipeRequest
import com.selvevan.zoe.model.entity.api.SwipesRequest
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.model.entity.view.SendLoveKeyView
import com.selvevan.zoe.ui.base.ZoeViewModel
import java.util.Date
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData
import strv.ktools.logE

class SendLoveKeyDialogViewModel(
    savedStateHandle: SavedStateHandle,
    private val preferences: Preferences,
    eventTracker: EventTracker,
    private val resourceProvider: ResourceProvider,
    private val remoteLogger: RemoteLogger,
    val dateFormat: DateFormat,
    private val swipesRepository: SwipesRepository
) : ZoeViewModel() {

    /**
     * Construction throws if the dialog was opened without the "love_key_view" argument.
     */
    val sendLoveKeyView = requireNotNull(savedStateHandle.get<SendLoveKeyView>("love_key_view"))
    val events = EventLiveData<SendLoveKeyEvent>()
    val loading = stateController.map { it is State.Loading }
    val loveMessage = MutableLiveData<String>()
    /**
     * Whitespace-only text leaves sending disabled, and nothing is emitted until loveMessage is
     * first set.
     */
    val sendEnabled = loveMessage.map { it.isNotBlank() }
    /**
     * Two writers post here, the preferences source and the timer, so the later write wins.
     */
    val remainingTime = MediatorLiveData<Long>()
    val isOutOfLoveKeys = remainingTime.map { it > 0 }
    // formats the remaining milliseconds as " hh:mm:ss"
    val countdown = remainingTime.map {
        val time = it ?: 0L
        // Example: 3,725,000 ms gives 5 seconds, 2 minutes and 1 hour, shown as " 01:02:05". Hours
        // wrap at 24.
        val millis = time / 1000 % 60
        val minutes = time / (1000 * 60) % 60
        val hours = time / (1000 * 60 * 60) % 24

        " " + "$hours".padStart(2, '0') + ":" + "$minutes".padStart(2, '0') + ":" + "$millis".padStart(2, '0')
    }

    init {
        remainingTime.addValueSource(preferences.renewLoveKeysDateLiveData) {
            // A renewal time one minute ahead yields 60,000. A time already past yields a negative
            // value, which isOutOfLoveKeys treats as not out, and no stored time yields 0.
            if (it != null) it - Date().time else 0L
        }
    }

    /**
     * Only UnknownError codes 429 and 403 get specific toasts, and other codes are also reported
     * remotely. Other error types go to the view unchanged as an Error event.
     */
    private fun handleSwipeError(it: ZoeApiError) {
        if (it is ZoeApiError.UnknownError) {
            when (it.code) {
                429 -> {
                    logE("Fail: Out of love keys")
                    events.publish(SendLoveKeyEvent.ShowToast(resourceProvider.string[R.string.out_of_power_messages]))
                }
                403 -> {
                    logE("Fail: You have to be a premium user to send love keys")
                    events.publish(
                            SendLoveKeyEvent.ShowToast(resourceProvider.string[R.string.you_have_to_be_premium_user_to_send_power_messages])
                    )
                }
                else -> {
                    logE("Fail")
                    remoteLogger.log("Send Love key request failed")
                    events.publish(SendLoveKeyEvent.ShowToast(resourceProvider.string[R.string.error_message]))
                }
            }
        } else {
            events.publish(SendLoveKeyEvent.Error(it))
        }
    }

    private fun handleSwipeSuccess(it: MatchesResponse) {
        events.publish(SendLoveKeyEvent.MessageSent(resourceProvider.string[R.string.power_message_sent]))
        preferences.likes++

        if (it.loveKeysLeft == 0) {
            preferences.renewLoveKeysDateLiveData.setValue(
                    requireNotNull(it.loveKeysTimeout?.time) { "Required property loveKeysTimeout is null" })
        }

        // No Match event is sent when matches is null or empty.
        if (!it.matches.isNullOrEmpty()) {
            events.publish(SendLoveKeyEvent.Match(it.matches))
        }
    }

    fun sendLoveKeyMessage() {
        viewModelScope.launch {
            produceState<MatchesResponse> {
                swipesRepository.sendSwipe(
                        SwipesRequest(
                                listOf(SwipeRequest(sendLoveKeyView.userId, like = true, loveKey = true, loveMessage = loveMessage.value))
                        )
                )
            }.consumeEach {
                // The state is posted before being handled, so loading follows every stage,
                // including errors.
                stateController.postValue(it)
                when (it) {
                    is State.Loading -> events.publish(SendLoveKeyEvent.HideKeyboard)
                    is State.Success -> handleSwipeSuccess(it.responseData)
                    is State.Error -> handleSwipeError(it.zoeApiError)
                }
            }
        }
    }

    private var timer: CountDownTimer? = null

    fun startTimer(millisInFuture: Long, countDownInterval: Long) {
        // Cancelling first keeps a single timer posting to remainingTime.
        timer?.cancel()
        timer = object : CountDownTimer(millisInFuture, countDownInterval) {

            override fun onFinish() {
                // Posting 0 ends the out-of-keys state and shows " 00:00:00".
                remainingTime.postValue(0)
            }

            override fun onTick(millisUntilFinished: Long) {
                remainingTime.postValue(millisUntilFinished)
            }

        }.start()
    }

    override fun onCleared() {
        // This stops ticks from posting after the ViewModel is cleared.
        timer?.cancel()
        timer = null
        super.onCleared()
    }

}
