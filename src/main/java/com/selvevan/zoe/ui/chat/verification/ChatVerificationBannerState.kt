/*
 * Banner states: RequestSent holds no data, while RequestReceived holds the decline and verify
 * click handlers.
 */
package com.selvevan.zoe.ui.chat.verification

sealed class ChatVerificationBannerState {
    object RequestSent : ChatVerificationBannerState()
    data class RequestReceived(
        val onDeclineClicked: () -> Unit,
        val onVerifyClicked: () -> Unit,
    ) :
        ChatVerificationBannerState()
}
