/*
 * Drives a screen that shows one power message and lets the user match or decline it. Navigation
 * extras in the SavedStateHandle pick the user and flags, and the message loads as soon as the
 * view model is created. Like and dislike swipes go through the swiping repository; on success
 * they report a relation change and then run the caller's callback. Every path writes to one
 * private MutableStateFlow, and any error replaces the screen state with an error. The analytics
 * origin is only set after a successful load, so earlier taps log the default origin.
 */
package com.selvevan.ui.powermessages.show

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selbevan.core.data.PowerMessagesRepository
import com.selbevan.core.data.RelationChangeEvent
import com.selbevan.core.data.RelationChangeManager
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.data.produceState
import com.selbevan.core.model.DislikeSwipe
import com.selbevan.core.model.LikeSwipe
import com.selbevan.core.model.State
import com.selbevan.core.model.UserId
import com.selbevan.core.model.chat.PowerMessage
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.compose.ScreenState
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ShowPowerMessageViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: PowerMessagesRepository,
    private val swipingRepository: SwipingRepository,
    private val relationChangeManager: RelationChangeManager,
    private val eventTracker: EventTracker
) : ViewModel() {
    private val mutableViewStateFlow = MutableStateFlow(ShowPowerMessageViewState())
    /**
     * Read-only view of the state; only this class updates it.
     */
    val viewState: StateFlow<ShowPowerMessageViewState> = mutableViewStateFlow.asStateFlow()

    init {
        loadPowerMessage()
    }

    // Uses the locally available message first and only fetches it when missing.
    private suspend fun getPowerMessage(userId: UserId, isReceived: Boolean): PowerMessage =
        repository.loadPowerMessage(userId) ?: requireNotNull(if (isReceived) {
            repository.getReceivedPowerMessage(userId)
        } else {
            repository.getSentPowerMessage(userId)
        })

    private fun trackMatchTap() {
        eventTracker.trackEvent(
            AnalyticsEvent.PowerMessageMatchAndChat(viewState.value.origin)
        )
    }

    fun loadPowerMessage() {
        viewModelScope.launch {
            // A missing user id falls back to -1L, so the lookup still runs with that id.
            val userId = UserId(savedStateHandle.get<Long>("extra_user_id") ?: -1L)
            // A missing flag throws IllegalArgumentException inside the launched coroutine.
            val isReceived = requireNotNull(savedStateHandle.get<Boolean>("extra_is_received"))

            val isDeclined = requireNotNull(savedStateHandle.get<Boolean>("extra_is_declined"))

            // A missing or negative value selects Swiping. Otherwise the value is an index into
            // Origin.values() in declaration order: 0 picks the first constant. An index past the
            // last constant throws.
            val origin = savedStateHandle.get<Int>("extra_opened_from")
                ?.takeIf { it >= 0 }
                ?.let { AnalyticsEvent.PowerMessageReceivedOpen.Origin.values()[it] }
                ?: AnalyticsEvent.PowerMessageReceivedOpen.Origin.Swiping
            // When the extra is absent, the screen treats the message as related to the user.
            val isRelatedToUser = savedStateHandle.get<Boolean>("extra_relation_to_me") ?: true

            // Each call of loadPowerMessage from a push notification logs one extra tap event.
            if (origin == AnalyticsEvent.PowerMessageReceivedOpen.Origin.PushNotification) {
                eventTracker.trackEvent(AnalyticsEvent.NotificationTap("lovekey"))
            }
            // Only Error and Success results change the view state. Any other emitted state leaves
            // it untouched.
            produceState { getPowerMessage(userId, isReceived) }.consumeEach { powerMessageResult ->
                if (powerMessageResult is State.Error) {
                    val screenError = powerMessageResult.cosmicApiError
                    mutableViewStateFlow.update {
                        it.copy(
                            powerMessageScreenState = ScreenState.Error(screenError)
                        )
                    }
                }
                // The flags and origin are written together with the content, so until a load
                // succeeds the view state keeps its defaults.
                if (powerMessageResult is State.Success) {
                    val powerMessage = powerMessageResult.responseData
                    mutableViewStateFlow.update {
                        it.copy(
                            powerMessageScreenState = ScreenState.Content(powerMessage),
                            isReceived = isReceived,
                            isDeclined = isDeclined,
                            origin = origin,
                            isRelatedToUser = isRelatedToUser
                        )
                    }
                }
            }
        }
    }

    fun matchAndChat(powerMessage: PowerMessage, onMatchAndChat: (UserId) -> Unit) {
        viewModelScope.launch {
            // A like swipe on the message's sender id.
            produceState { swipingRepository.sendSwipe(LikeSwipe(powerMessage.id)) }.consumeEach { swipeResult ->
                if (swipeResult is State.Error) {
                    val screenError = swipeResult.cosmicApiError
                    mutableViewStateFlow.update {
                        it.copy(
                            powerMessageScreenState = ScreenState.Error(screenError)
                        )
                    }
                }
                if (swipeResult is State.Success) {
                    // A success with null data stops here: nothing is tracked, reported or called
                    // back.
                    swipeResult.responseData ?: return@consumeEach
                    trackMatchTap()
                    // The change is reported before the callback hands the sender's id to the
                    // caller.
                    relationChangeManager.reportChange(RelationChangeEvent.PowerMessage)
                    onMatchAndChat(powerMessage.id)
                }
            }
        }
    }

    fun declinePowerMessage(
        powerMessage: PowerMessage,
        onDecline: () -> Unit
    ) {
        viewModelScope.launch {
            produceState { swipingRepository.sendSwipe(DislikeSwipe(powerMessage.id)) }.consumeEach { swipeResult ->
                if (swipeResult is State.Error) {
                    val screenError = swipeResult.cosmicApiError
                    mutableViewStateFlow.update {
                        it.copy(
                            powerMessageScreenState = ScreenState.Error(screenError)
                        )
                    }
                }
                // Unlike matchAndChat, any success proceeds, even when the response data is null.
                if (swipeResult is State.Success) {
                    eventTracker.trackEvent(
                        AnalyticsEvent.PowerMessageDismissDislike(viewState.value.origin)
                    )
                    relationChangeManager.reportChange(RelationChangeEvent.PowerMessage)
                    onDecline()
                }
            }
        }
    }

}
