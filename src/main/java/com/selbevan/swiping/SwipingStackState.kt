/*
 * Defines a swipe stack's controls, rewind and programmatic left, right and top swipes, which act
 * on the current or previous card state.
 */
package com.selbevan.swiping

interface SwipingStackState {
    val ratio: Float
    var currentCardState: SwipingCardState?
    var previousCardState: SwipingCardState?
    var rewinded: Boolean
    var isSwiping: Boolean
    fun rewind()
    fun swipeLeft(fromCardDetail: Boolean = false, powerSwipe: Boolean = false)
    fun swipeRight(fromCardDetail: Boolean = false, powerSwipe: Boolean = false)
    fun swipeTop(fromCardDetail: Boolean = false)
}
