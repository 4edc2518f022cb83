/*
 * Holds at most one pending UI message in a state flow: showing a message replaces any current
 * one, and consuming it sets the flow back to null.
 */
package com.selvevan.zoe.business.messages

import com.selbevan.core.messages.Message
import com.selbevan.core.messages.MessageProvider
import com.selbevan.core.model.UiText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ZoeMessageProvider : MessageProvider {

    override val message: MutableStateFlow<Message?> = MutableStateFlow(null)

    override fun consumeMessage() {
        message.update { null }
    }

    override fun showMessage(text: UiText) {
        message.update { Message(text) }
    }
}
