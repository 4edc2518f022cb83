// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view is not served): where the stack stands.
package com.yuyakaido.android.cardstackview

class CardStackState {
    /** Adapter position of the card on top; equals the item count once every card is swiped. */
    var topPosition: Int = 0
        internal set
    /** Adapter position the running swipe or rewind moves the top to. */
    var targetPosition: Int = 0
        internal set
}
