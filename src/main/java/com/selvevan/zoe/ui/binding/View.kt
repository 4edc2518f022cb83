/*
 * Binding adapters and one helper that write bound values straight onto Android views: touch and
 * tap handling, background, selection, margins and visibility. clickActions and onTouchListener
 * both call setOnTouchListener, so on one view whichever runs last wins.
 */
package com.selvevan.zoe.ui.binding

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.Group
import androidx.databinding.BindingAdapter
import com.selvevan.zoe.R
import com.selbevan.core.android.themedAttr

@BindingAdapter("onTouchListener")
fun View.addOnTouchListener(touchListener: View.OnTouchListener) {
    this.setOnTouchListener(touchListener)
}

@BindingAdapter("background")
fun View.background(@DrawableRes drawableRes: Int) {
    this.setBackgroundResource(drawableRes)
}

@BindingAdapter(value = ["onLeftClick", "onRightClick", "onLongPress"], requireAll = false)
fun <T> View.clickActions(onLeftClick: (() -> Unit)?, onRightClick: (() -> Unit)?, onLongPress: (() -> Unit)?) {
    val detector = GestureDetector(
        context,
        object : GestureDetector.OnGestureListener {
            // Returning true consumes ACTION_DOWN, so later events of the gesture reach the
            // detector even when the view itself is not clickable.
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = false

            override fun onShowPress(e: MotionEvent) = Unit

            override fun onSingleTapUp(event: MotionEvent): Boolean {
                // The split uses the screen's halves, not the view's: rawX is in screen
                // coordinates, so on a 1080-pixel-wide display a tap at rawX 700 is past 540 and
                // runs onRightClick, even if the view lies entirely on the left.
                if (event.rawX > resources.displayMetrics.widthPixels / 2) {
                    onRightClick?.invoke()
                } else {
                    onLeftClick?.invoke()
                }
                return true
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = false

            override fun onLongPress(e: MotionEvent) {
                onLongPress?.invoke()
            }
        }
    )
    // Returning the detector's result means a handled event skips the view's own onTouchEvent, so
    // ordinary click listeners on this view do not fire for taps.
    setOnTouchListener { _, event -> detector.onTouchEvent(event) }
}

inline fun View.doOnLayoutChange(crossinline action: (view: View) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself first makes the action run once, on the next layout pass only.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action(this@doOnLayoutChange)
        }
    })
}

@BindingAdapter("selected")
fun View.selected(selected: Boolean) {
    this.isSelected = selected
}

@BindingAdapter("selectedDivider")
fun View.selectedDivider(selected: Boolean) {
    this.isSelected = selected
    this.setBackgroundColor(
        context.themedAttr(
            if (selected) R.attr.lesbosColorDividerPremiumItemSelected else R.attr.lesbosColorDividerPremiumItem
        )
    )
}

@BindingAdapter("invisible")
fun View.setInvisible(invisible: Boolean) {
    // INVISIBLE keeps the view's space in the layout, unlike show, which uses GONE.
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * All four attributes must be bound, and the float pixel values are truncated, so 12.7 becomes 12.
 */
@BindingAdapter("layout_marginLeft", "layout_marginTop", "layout_marginRight", "layout_marginBottom")
fun View.setMargin(marginLeft: Float, marginTop: Float, marginRight: Float, marginBottom: Float) {
    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
        marginLeft.toInt(),
        marginTop.toInt(),
        marginRight.toInt(),
        marginBottom.toInt()
    )
}

@BindingAdapter("show")
fun View.setShow(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * This separate overload is for a ConstraintLayout Group, which passes its visibility on to the
 * views it references.
 */
@BindingAdapter("show")
fun Group.setShow(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
