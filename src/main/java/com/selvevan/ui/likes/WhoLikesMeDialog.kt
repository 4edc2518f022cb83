/*
 * Dialogs that Who Likes Me can show, each carrying the count or timeout text it displays.
 */
package com.selvevan.ui.likes

sealed interface WhoLikesMeDialog {
    data class PowerMessageReward(val count: Int) : WhoLikesMeDialog
    data class PowerMessageRewardSuccess(val count: Int) : WhoLikesMeDialog
    data class OutOfPowerMessages(val timeout: String) : WhoLikesMeDialog
}
