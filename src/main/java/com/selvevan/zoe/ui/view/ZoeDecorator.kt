/*
 * Item decoration that reserves divider space after every item and draws the theme's list divider
 * only after attached children whose view id passes shouldDecorate. getItemOffsets adds the gap
 * for all items in the chosen orientation. onDraw picks drawVertical or drawHorizontal, which
 * place the divider inside that gap using each child's decorated bounds plus its translation.
 */
package com.selvevan.zoe.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.VERTICAL
import com.selvevan.zoe.R
import kotlin.math.roundToInt

/**
 * Draws dividers after the RecyclerView items whose view id is accepted by [shouldDecorate].
 */
class ZoeDecorator(context: Context, private val orientation: Int = VERTICAL, val shouldDecorate: (Int) -> Boolean) : RecyclerView.ItemDecoration() {

    /**
     * Loaded from the theme's android:listDivider; requireNotNull throws in init if the theme has
     * none.
     */
    private var divider: Drawable
    private val mBounds = Rect()

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }

    init {
        val ta = context.obtainStyledAttributes(ATTRS)
        divider = requireNotNull(ta.getDrawable(0))
        ta.recycle()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) {
            return
        }
        if (orientation == VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    private fun drawVertical(c: Canvas, parent: RecyclerView) {

        c.save()
        val left: Int
        val right: Int


        left = 0
        right = parent.width
        // Vertical dividers are inset by spacing_16 on both sides.
        val padding = parent.resources.getDimensionPixelSize(R.dimen.spacing_16)

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Checks the child's view id, not its adapter position.
            if(shouldDecorate(child.id)) {
                val nextChild: View? = if(i + 1 < childCount) parent.getChildAt(i + 1) else null

                parent.layoutManager?.getDecoratedBoundsWithMargins(child, mBounds)
                // Adding translationY keeps the divider with a child that is being moved.
                val bottom = mBounds.bottom + child.translationY.roundToInt()
                // For example, a bounds bottom of 300 with no translation and a divider height of
                // 2 gives a divider from y 298 to 300, inside the gap that getItemOffsets
                // reserved.
                val top = bottom - divider.intrinsicHeight
                divider.setBounds(left + padding, top, right - padding, bottom)

                // no divider after the last child
                if (nextChild != null) {
                    // nextChild is null only for the last attached child, so the last visible row
                    // gets no divider even when more adapter items follow.
                    divider.draw(c)
                }
            }
        }
        c.restore()
    }

    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        c.save()
        var top = 0
        val bottom: Int

        top = 0
        bottom = parent.height

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if(shouldDecorate(child.id)) {
                val nextChild: View? = if(i + 1 < childCount) parent.getChildAt(i + 1) else null

                // Inside this branch shouldDecorate(child.id) is true, so the condition is false
                // and padding is always 0.
                val padding =
                    if (!shouldDecorate(child.id) && !(nextChild?.let { shouldDecorate(it.id) } ?: false)) {
                        parent.resources.getDimensionPixelSize(R.dimen.spacing_16)
                    } else {
                        0
                    }

                // onDraw has already returned when layoutManager is null, so mBounds is always
                // refreshed here.
                if (parent.layoutManager != null) {
                    parent.layoutManager!!.getDecoratedBoundsWithMargins(child, mBounds)
                }

                val right = mBounds.right + child.translationX.roundToInt()
                val left = right - divider.intrinsicWidth
                divider.setBounds(left, top + padding, right, bottom - padding)

                // no divider after the last child
                if (nextChild != null) {
                    divider.draw(c)
                }
            }
        }
        c.restore()
    }

}
