/*
 * Models a swipe on a user that carries message text.
 */
package com.selbevan.core.model

data class PowerMessageSwipe(
    override val userId: UserId,
    override val powerMessage: String,
) : Swipe {
    /**
     * This is computed rather than stored, so it is always true and is left out of equals and
     * copy.
     */
    override val like: Boolean
        get() = true
}
