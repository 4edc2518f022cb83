/*
 * Sealed set of chat banners: a verification banner holding its state, or a timed discount with an
 * expiry callback.
 */
package com.selvevan.zoe.ui.chat.model

import com.selvevan.zoe.ui.chat.verification.ChatVerificationBannerState

sealed interface ChatBannerType {
    class Verification(
        val awaitingState: ChatVerificationBannerState
    ) : ChatBannerType

    /**
     * Plain class, not a data class, so two banners compare by identity.
     */
    class Discount(
        val discount: Int,
        val expiration: Long,
        val onExpired: () -> Unit
    ) : ChatBannerType
}
