package com.selvevan.zoe.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A row of page marks under a view pager: itemCount marks drawn with itemDrawable, built by
 * bindActiveItem.
 */
class ViewPagerIndicators @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var itemCount: Int = 0

    var itemDrawable: Drawable? = null
}
