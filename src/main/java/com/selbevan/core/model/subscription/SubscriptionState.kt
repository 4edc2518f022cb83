package com.selbevan.core.model.subscription

/**
 * The state of the user's store subscription as the backend reports it (the Play subscription
 * states). The key is the lowercase string the backend sends.
 */
enum class SubscriptionState(val key: String) {
    ACTIVE("active"),
    CANCELED("canceled"),
    IN_GRACE_PERIOD("in_grace_period"),
    ON_HOLD("on_hold"),
    PAUSED("paused"),
    EXPIRED("expired");

    companion object {
        /** The state with this key, or null when there is none or it is unknown. */
        operator fun get(key: String?): SubscriptionState? = entries.firstOrNull { it.key == key }
    }
}
