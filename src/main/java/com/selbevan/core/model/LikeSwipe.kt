/*
 * Records a swipe on a user that always counts as a like.
 */
package com.selbevan.core.model

data class LikeSwipe(
    override val userId: UserId,
) : Swipe {

    override val powerMessage: String? get() = super.powerMessage

    override val like: Boolean get() = true
}
