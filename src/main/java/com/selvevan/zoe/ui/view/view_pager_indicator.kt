package com.selvevan.zoe.ui.view

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.selvevan.zoe.ui.binding.Density

/**
 * One mark per page, sharing the row equally; the mark of the current page is opaque, the others
 * are faded. The row is rebuilt when the page count changes.
 */
fun ViewPagerIndicators.bindActiveItem(currentPosition: Int, count: Int, itemDrawable: Drawable?) {
    this.itemDrawable = itemDrawable
    if (count != itemCount) {
        removeAllViews()
        itemCount = 0
    }
    while (childCount < count) {
        val view = ImageView(context)
        view.setImageDrawable(this.itemDrawable)
        val twoDp = Density(2).toPixel(context).value
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, twoDp)
        params.gravity = Gravity.CENTER_VERTICAL
        params.weight = 1.0f
        params.leftMargin = twoDp
        params.rightMargin = twoDp
        view.layoutParams = params
        addView(view)
        itemCount++
    }
    for (i in 0 until childCount) {
        getChildAt(i).alpha = if (currentPosition == i) 1.0f else 0.6f
    }
}
