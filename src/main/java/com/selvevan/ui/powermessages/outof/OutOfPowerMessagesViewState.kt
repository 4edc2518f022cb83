/*
 * Holds the countdown flag and the description text shown by the dialog.
 */
package com.selvevan.ui.powermessages.outof

import com.selbevan.core.model.UiText

data class OutOfPowerMessagesViewState(
    val showCountDown: Boolean,
    val description: UiText
)
