package com.selbevan.core.model

/**
 * Where the boost offer was opened from. The key is what UserProvider.boostOfferDialogOpenOrigin
 * stores.
 */
enum class BoostOfferOpenOrigin(val key: String) {
    Swiping("swiping"),
    PushNotification("push_notification"),
    Conversations("conversations");

    companion object {
        /** The origin with this key; a missing or unknown key counts as Swiping, the first. */
        fun from(key: String?): BoostOfferOpenOrigin = entries.firstOrNull { it.key == key } ?: Swiping
    }
}
