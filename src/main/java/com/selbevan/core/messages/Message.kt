/*
 * Describes a user-facing message whose default duration is Short without an action label and
 * Indefinite when a label is given.
 */
package com.selbevan.core.messages

import com.selbevan.core.model.UiText

data class Message(
    val text: UiText,
    val actionLabel: String? = null,
    val withDismissAction: Boolean = false,
    val duration: MessageDuration = actionLabel.let {
        when {
            it == null -> MessageDuration.Short
            else -> MessageDuration.Indefinite
        }
    }
)
