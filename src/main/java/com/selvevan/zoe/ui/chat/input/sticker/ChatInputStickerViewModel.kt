/*
 * Sends stickers to one chat partner. The partner id is resolved from saved state when the view
 * model is created and exposed through a read-only StateFlow that nothing here changes afterwards.
 * sendSticker builds a timestamped message from the current user, hands it to chatFirebase, and
 * then logs an analytics event.
 */
package com.selvevan.zoe.ui.chat.input.sticker

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.zoe.business.firebase.db.ChatFirebase
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.model.entity.view.StickerMessage
import com.selvevan.zoe.model.enums.StickerMessageTypeEnum
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChatInputStickerViewModel(
    savedStateHandle: SavedStateHandle,
    private val chatFirebase: ChatFirebase,
    private val preferences: Preferences,
    private val eventTracker: EventTracker
) : ViewModel() {
    /**
     * Throws IllegalArgumentException during construction when neither saved state key holds an
     * id.
     */
    private val mutableViewState = MutableStateFlow(
        ChatInputStickerViewState(
            // Falls back to the id of the passed chat user
            otherUserId = savedStateHandle.get<Long>("extra_chat_other_user_id")
                ?: requireNotNull(
                    savedStateHandle.get<ChatUser>(
                        "extra_chat_other_user"
                    )?.id
                ) { "Other user id is missing." }
        )
    )
    val viewState = mutableViewState.asStateFlow()

    /**
     * The sender id and the send time are taken at call time, and the recipient is the id fixed at
     * construction.
     */
    fun sendSticker(stickerType: StickerMessageTypeEnum) {
        chatFirebase.sendMessage(
            StickerMessage(
                sentDate = Date(),
                senderId = preferences.userId.toLong(),
                stickerType = stickerType
            ),
            viewState.value.otherUserId
        )
        // Logged only after sendMessage returns without throwing.
        eventTracker.trackEvent(
            AnalyticsEvent.ChatDetailMessageSent(
                AnalyticsEvent.ChatDetailMessageSent.Type.Sticker
            )
        )
    }
}
