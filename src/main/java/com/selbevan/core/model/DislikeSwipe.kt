/*
 * Swipe for one user whose like flag is false for every instance.
 */
package com.selbevan.core.model

data class DislikeSwipe(override val userId: UserId) : Swipe {
    /**
     * Declared in the body, so equals, hashCode and toString use only userId.
     */
    override val like: Boolean get() = false
}
