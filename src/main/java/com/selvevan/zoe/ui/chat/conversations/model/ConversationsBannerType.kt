/*
 * Banner kinds for the conversations screen. Only Discount carries data: an amount, an expiration
 * and an expiry callback.
 */
package com.selvevan.zoe.ui.chat.conversations.model

sealed interface ConversationsBannerType {

    class Discount(
        val discount: Int,
        val expiration: Long,
        val onExpired: () -> Unit,
    ) : ConversationsBannerType

    object Notifications : ConversationsBannerType

    object BoostPromo : ConversationsBannerType

}
