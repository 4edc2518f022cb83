/*
 * Drives a screen that sends a power message to one profile passed in through saved state. At
 * construction, two coroutines fill the view state: one copies the recipient's name, id, photo and
 * blur hash from the saved-state argument, and the other merges in the current user's
 * power-message stats from the profile repository. Text edits are stored in the same view state,
 * and sendPowerMessage reads the recipient id from it, so that id is 0 until the recipient has
 * been copied in. Send outcomes go to a separate sendingState, which stays null until a success or
 * error arrives.
 */
package com.selvevan.ui.powermessages.send

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.data.produceState
import com.selbevan.core.model.PowerMessageSwipe
import com.selbevan.core.model.State
import com.selbevan.core.model.UserId
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.resources.R
import com.selvevan.ui.powermessages.model.PowerMessagedUser
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SendPowerMessageViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: SwipingRepository,
    private val profileRepository: ProfileRepository,
    private val eventTracker: EventTracker
) :
    ViewModel() {

    /**
     * Starts with an empty name and id 0, so collectors have a value before the saved-state data
     * is copied in.
     */
    private val viewStateFlow: MutableStateFlow<SendPowerMessageViewState> = MutableStateFlow(
        SendPowerMessageViewState(name = "", id = 0L)
    )
    val viewState: StateFlow<SendPowerMessageViewState> get() = viewStateFlow

    /**
     * Null means no send result yet; only sendPowerMessage sets it, to PowerMessageSent or Error.
     */
    private val sendingStateFlow: MutableStateFlow<SendPowerMessageSendingState?> =
        MutableStateFlow(null)
    val sendingState: StateFlow<SendPowerMessageSendingState?> get() = sendingStateFlow

    init {
        viewModelScope.launch {
            // Throws if the "extra_profile" argument is absent, which fails this coroutine in
            // viewModelScope.
            val powerMessagedUser = requireNotNull(savedStateHandle.get<PowerMessagedUser>("extra_profile"))
            val name = powerMessagedUser.name
            val photoUrl = powerMessagedUser.photoUrl
            val blurHash = powerMessagedUser.blurHash
            val userId = powerMessagedUser.id.value
            // Replaces the whole state with the recipient's data
            viewStateFlow.update {
                // The state is built anew rather than copied, so stats or text stored before this
                // runs are not carried over.
                SendPowerMessageViewState(
                    name = name,
                    id = userId,
                    photoUrl = photoUrl,
                    blurHash = blurHash
                )
            }
        }

        viewModelScope.launch {
            profileRepository.getMyProfile(false)
                .data
                .collectLatest {
                    // Only a Success with non-null data updates stats; other states leave the view
                    // state unchanged.
                    if (it is State.Success) {
                        it.responseData?.let { myProfile ->
                            viewStateFlow.update { state ->
                                state.copy(stats = myProfile.powerMessageStats)
                            }
                        }
                    }
                }
        }
    }

    fun onTextChange(value: TextFieldValue) {
        viewStateFlow.update { it.copy(textFieldValue = value) }
    }

    fun onAvatarClicked() {
    }

    fun sendPowerMessage(text: String) {
        // Empty or whitespace-only text returns before progress is shown or any request starts.
        if (text.isBlank()) return
        viewStateFlow.update { it.copy(showProgress = true) }
        viewModelScope.launch {
            produceState {
                // The recipient id is taken from the current view state at the moment the producer
                // runs.
                repository.sendSwipe(PowerMessageSwipe(UserId(viewState.value.id), text))
            }
                .consume {
                    for (state in this) {
                        if (state is State.Success) {
                            eventTracker.trackEvent(AnalyticsEvent.PowerMessageSent)
                            sendingStateFlow.update {
                                // The flag is true only when the success carries non-null response
                                // data.
                                SendPowerMessageSendingState.PowerMessageSent(state.responseData != null)
                            }
                        }
                        if (state is State.Error) {
                            sendingStateFlow.update {
                                // Running out of power messages gets its own string, and every
                                // other API error gets the generic message; both cases set
                                // shouldFinish to true.
                                when (state.cosmicApiError) {
                                    is CosmicApiError.OutOfPowerMessagesError -> SendPowerMessageSendingState.Error(
                                        R.string.out_of_power_messages,
                                        shouldFinish = true
                                    )
                                    else -> SendPowerMessageSendingState.Error(
                                        R.string.error_message,
                                        shouldFinish = true
                                    )
                                }
                            }
                        }
                    }
                }
        }
    }
}
