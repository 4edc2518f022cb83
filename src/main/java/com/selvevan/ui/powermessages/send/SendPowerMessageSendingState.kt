/*
 * Outcome of a send: success with a match flag, or an error with a string resource and whether to
 * close the screen.
 */
package com.selvevan.ui.powermessages.send

import androidx.annotation.StringRes

sealed class SendPowerMessageSendingState {
    data class PowerMessageSent(
        val match: Boolean
    ) : SendPowerMessageSendingState()

    data class Error(
        @StringRes
        val messageRes: Int,
        val shouldFinish: Boolean
    ) : SendPowerMessageSendingState()
}
