// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view is not served): how the last swiped card comes back.
package com.yuyakaido.android.cardstackview

import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

class RewindAnimationSetting private constructor(
    val direction: Direction,
    val duration: Int,
    val interpolator: Interpolator,
) {
    class Builder {
        var direction: Direction = Direction.Bottom
        var duration: Int = 200
        var interpolator: Interpolator = DecelerateInterpolator()

        fun build() = RewindAnimationSetting(direction, duration, interpolator)
    }
}
