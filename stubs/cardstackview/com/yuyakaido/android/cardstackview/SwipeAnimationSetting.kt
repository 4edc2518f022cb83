// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view is not served): how a card is swiped away by code.
package com.yuyakaido.android.cardstackview

import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator

class SwipeAnimationSetting private constructor(
    val direction: Direction,
    val duration: Int,
    val interpolator: Interpolator,
) {
    class Builder {
        var direction: Direction = Direction.Right
        var duration: Int = 200
        var interpolator: Interpolator = AccelerateInterpolator()

        fun build() = SwipeAnimationSetting(direction, duration, interpolator)
    }
}
