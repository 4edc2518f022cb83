/*
 * Holds the match screen's state and sends chat messages to the matched user. The state starts
 * from navigation arguments and four feature-flag emojis, and its message field follows the user's
 * typing. Both send paths log an analytics event first. They then build a timestamped message from
 * the stored user id and pass it to the chat backend, addressed to the match's user id.
 */
package com.selvevan.zoe.ui.match

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.selbevan.featureflags.FeatureFlags
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.zoe.business.firebase.db.ChatFirebase
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.view.TextMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.Date

class MatchViewModel(
        savedStateHandle: SavedStateHandle,
        remoteConfig: FeatureFlags,
        val chatFirebase: ChatFirebase,
        val preferences: Preferences,
        val eventTracker: EventTracker
) : ViewModel() {

    /**
     * When an argument is missing, the name falls back to empty and the user id to -1, so sends
     * would then target -1.
     */
    private val mutableViewState = MutableStateFlow(MatchViewState(
            savedStateHandle.get<String>("extra_match_name") ?: "",
            savedStateHandle.get<Long>("extra_match_user_id") ?: -1L,
            savedStateHandle.get<String?>("extra_match_photo"),
            savedStateHandle.get<String?>("extra_match_blur_hash"),
            "",
            listOf(remoteConfig.matchEmoji1, remoteConfig.matchEmoji2, remoteConfig.matchEmoji3, remoteConfig.matchEmoji4)
    ))

    val viewState: StateFlow<MatchViewState> = mutableViewState.asStateFlow()

    private fun sendChatMessage(text: String) {
        val message = TextMessage(
                sentDate = Date(),
                senderId = preferences.userId.toLong(),
                text = text
        )

        // The recipient is read from the current state, and only the message field is ever
        // changed, so this is the id set at construction.
        chatFirebase.sendMessage(message, viewState.value.userId)
    }

    fun updateMessage(message: String) = mutableViewState.update { it.copy(message = message) }

    fun sendEmoji(number: Int, emoji: String) {
        val event = AnalyticsEvent.MatchEmojiSend(number)
        eventTracker.trackEvent(event)
        sendChatMessage(emoji)
    }

    fun sendTextMessage(text: String) {
        eventTracker.trackEvent(AnalyticsEvent.MatchMessageSend)
        sendChatMessage(text)
    }

}
