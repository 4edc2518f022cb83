// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view is not served): the settings of a CardStackLayoutManager.
package com.yuyakaido.android.cardstackview

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

class CardStackSetting {
    var stackFrom: StackFrom = StackFrom.None
    /** How many cards are laid out, the top one included. */
    var visibleCount: Int = 3
    /** Offset (dp) between stacked cards; StackFrom.None stacks them without offset. */
    var translationInterval: Float = 8.0f
    /** Each card behind is this much smaller than the one before it. */
    var scaleInterval: Float = 0.95f
    /** Share of the card's width (or height) a drag must pass to swipe the card. */
    var swipeThreshold: Float = 0.3f
    /** Rotation (degrees) of a card dragged its full width. */
    var maxDegree: Float = 20.0f
    /** The directions a drag may swipe a card to. */
    var directions: List<Direction> = Direction.HORIZONTAL
    var canScrollHorizontal: Boolean = true
    var canScrollVertical: Boolean = true
    /** Maps the drag ratio to the alpha of a card's overlay. */
    var overlayInterpolator: Interpolator = LinearInterpolator()
    var swipeAnimationSetting: SwipeAnimationSetting = SwipeAnimationSetting.Builder().build()
    var rewindAnimationSetting: RewindAnimationSetting = RewindAnimationSetting.Builder().build()
}
