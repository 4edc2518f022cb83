/*
 * Four swipe directions sharing swiped, fromCardDetail and powerSwipe flags; only Right requires
 * powerSwipe, the others default it to false.
 */
package com.selbevan.swiping

sealed interface SwipeDirection {
    val swiped: Boolean
    val fromCardDetail: Boolean
    val powerSwipe: Boolean

    /**
     * SwipingCardState sets swiped from its isDrag argument, which onDragEnd passes as true.
     */
    data class Right(
        override val swiped: Boolean,
        override val fromCardDetail: Boolean,
        override val powerSwipe: Boolean
    ) : SwipeDirection

    data class Left(
        override val swiped: Boolean,
        override val fromCardDetail: Boolean,
        override val powerSwipe: Boolean = false
    ) : SwipeDirection

    data class Up(
        override val swiped: Boolean,
        override val fromCardDetail: Boolean,
        override val powerSwipe: Boolean = false
    ) : SwipeDirection

    data class Down(
        override val swiped: Boolean,
        override val fromCardDetail: Boolean,
        override val powerSwipe: Boolean = false
    ) : SwipeDirection
}
