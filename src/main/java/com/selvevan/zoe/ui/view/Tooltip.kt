/*
 * Shows a text bubble with an arrow above an anchor view and bounces it until it is dismissed. The
 * bubble layout is inflated once in the constructor and reused. show() fills in the text, then in
 * a block posted to the anchor adds the bubble to parentRootView, waits for the bubble's first
 * layout to learn its size, positions it by arrow gravity and starts an endless translationY
 * animation. dismiss() or a tap on the bubble posts dismissRunnable, which stops the animation,
 * removes the view and clears isShowing so show() can add the bubble again.
 */
package com.selvevan.zoe.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.google.android.play.core.assetpacks.db
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.TooltipLayoutBinding

class Tooltip(private val context: Context, val parentRootView: ViewGroup, val anchorView: View) {

    enum class ArrowGravity { BOTTOM_LEFT, BOTTOM_RIGHT, BOTTOM_CENTER }

    private val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Guards against adding the bubble twice; it is set true when the bubble is added and reset
     * only by dismissRunnable.
     */
    private var isShowing = false
    private val tooltipLayoutBinding =
            DataBindingUtil.inflate<TooltipLayoutBinding>(layoutInflater, R.layout.tooltip_layout, parentRootView, false)
    private lateinit var tooltipLayout: View
    private var bounceAnimator: ObjectAnimator? = null

    private val dismissRunnable = Runnable {
        bounceAnimator?.cancel()
        bounceAnimator = null
        parentRootView.removeView(tooltipLayout)
        isShowing = false
    }

    fun show(@StringRes textRes: Int, arrowGravity: ArrowGravity) {
        tooltipLayoutBinding.text = context.getString(textRes)
        val rootView = tooltipLayoutBinding.root
        tooltipLayout = rootView

        // Runs after work already queued on the anchor; a second show() while the bubble is
        // showing only updates the text.
        anchorView.post {
            if (!isShowing) {
                val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                parentRootView.addView(tooltipLayout, params)
                isShowing = true

                val bottomArrowParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                val gravity =
                        when (arrowGravity) {
                            Tooltip.ArrowGravity.BOTTOM_LEFT -> Gravity.START
                            Tooltip.ArrowGravity.BOTTOM_RIGHT -> Gravity.END
                            Tooltip.ArrowGravity.BOTTOM_CENTER -> Gravity.CENTER_HORIZONTAL
                        }

                bottomArrowParams.gravity = gravity
                bottomArrowParams.setMargins(db.dp(24, context), -1, db.dp(24, context), db.dp(10, context))
                tooltipLayoutBinding.bottomArrow.layoutParams = bottomArrowParams

                // The bubble's width and height are known only after its first layout, so
                // positioning waits for it, and the listener removes itself so it runs once.
                tooltipLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        tooltipLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        when (arrowGravity) {
                            Tooltip.ArrowGravity.BOTTOM_LEFT -> {
                                // For example, anchor x 100 and width 80 give x = 100 + 40 -
                                // db.dp(34, context).
                                tooltipLayout.x = anchorView.x + anchorView.width / 2 - db.dp(34, context)
                            }

                            Tooltip.ArrowGravity.BOTTOM_RIGHT -> {
                                tooltipLayout.x = anchorView.x - tooltipLayout.width + anchorView.width / 2 + db.dp(34, context)
                            }

                            Tooltip.ArrowGravity.BOTTOM_CENTER -> {
                                tooltipLayout.x = anchorView.x - tooltipLayout.width / 2 + anchorView.width  / 2
                            }
                        }

                        // Puts the bubble's bottom 25 px above the anchor's top minus its top
                        // padding; the animator then moves translationY between this y and y + 20,
                        // taking 800 ms each way and reversing without end.
                        tooltipLayout.y = anchorView.top - anchorView.paddingTop - tooltipLayout.height - 20f - 5f

                        val valueAnimator = ObjectAnimator.ofFloat(
                                tooltipLayout,
                                "translationY",
                                tooltipLayout.y, tooltipLayout.y + 20f)
                        valueAnimator.duration = 800
                        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
                        valueAnimator.repeatCount = Animation.INFINITE
                        valueAnimator.repeatMode = ObjectAnimator.REVERSE
                        valueAnimator.start()
                        bounceAnimator = valueAnimator
                    }
                })
            }
        }

        // Set at once, before the posted block runs, so a tap on the bubble dismisses it with no
        // delay.
        tooltipLayout.setOnClickListener {
            dismiss(0)
        }
    }

    /**
     * Does nothing unless the bubble is showing; isShowing stays true until the delayed runnable
     * runs.
     */
    fun dismiss(withDelay: Long) {
        if (isShowing) {
            parentRootView.postDelayed(dismissRunnable, withDelay)
        }
    }
}
