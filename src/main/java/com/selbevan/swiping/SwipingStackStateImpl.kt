package com.selbevan.swiping

class SwipingStackStateImpl: SwipingStackState {
    override var currentCardState: SwipingCardState? = null
    override var previousCardState: SwipingCardState? = null
    override var rewinded: Boolean = false
    override var isSwiping: Boolean = false

    /**
     * While rewound, the previous card is the one acted on, so swipes and ratio target it.
     */
    val activeCardState: SwipingCardState?
        get() = if (rewinded) previousCardState else currentCardState

    // Zero when no card state is set.
    override val ratio: Float
        get() = activeCardState?.ratio ?: 0f

    /**
     * Marks the stack as rewound and brings the previous card back.
     */
    override fun rewind() {
        rewinded = true
        previousCardState?.rewind()
    }

    /**
     * Dismisses the active card to the left.
     */
    override fun swipeLeft(fromCardDetail: Boolean, powerSwipe: Boolean) {
        activeCardState?.swipeLeft(isDrag = false, fromCardDetail, powerSwipe)
        // Cleared only after the swipe call, so a swipe right after rewind still reaches the
        // rewound card.
        rewinded = false
    }

    /**
     * Dismisses the active card to the right.
     */
    override fun swipeRight(fromCardDetail: Boolean, powerSwipe: Boolean) {
        activeCardState?.swipeRight(isDrag = false, fromCardDetail, powerSwipe)
        rewinded = false
    }

    /**
     * Dismisses the active card upwards.
     */
    override fun swipeTop(fromCardDetail: Boolean) {
        activeCardState?.swipeUp(isDrag = false, fromCardDetail)
        rewinded = false
    }
}
