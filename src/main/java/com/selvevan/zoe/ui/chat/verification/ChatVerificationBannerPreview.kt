/*
 * Renders ChatVerificationBanner once for each ChatVerificationBannerState case, stacked top-down
 * in one column; every callback and trailing lambda is empty, so taps do nothing here.
 */
package com.selvevan.zoe.ui.chat.verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
private fun preview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ChatVerificationBanner(
            ChatVerificationBannerState.RequestReceived(
                onDeclineClicked = {},
                onVerifyClicked = {}
            )
        ) {}
        // RequestSent is a singleton and carries no callbacks.
        ChatVerificationBanner(ChatVerificationBannerState.RequestSent) {}
    }
}
