// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view is not served): the RecyclerView that shows the cards of
// a CardStackLayoutManager. It does not fling, so each released drag ends in a swipe or a cancel.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle) {

    override fun fling(velocityX: Int, velocityY: Int): Boolean = false
}
