/*
 * Exposes a flow of the current, nullable message, along with calls to show or consume it.
 */
package com.selbevan.core.messages

import com.selbevan.core.model.UiText
import kotlinx.coroutines.flow.Flow

interface MessageProvider {
    val message: Flow<Message?>
    fun showMessage(text: UiText)
    fun consumeMessage()
}
