// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view is not served): the ways a card can leave the stack.
package com.yuyakaido.android.cardstackview

enum class Direction {
    Left, Right, Top, Bottom;

    companion object {
        @JvmField
        val HORIZONTAL: List<Direction> = listOf(Left, Right)
    }
}
