// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view is not served): the layout
// manager that stacks the cards. The top card fills the view and the next ones lie behind it,
// each smaller by the scale interval. Dragging moves and tilts the top card; released past the
// swipe threshold in an allowed direction it flies out, else it springs back. A smooth scroll to
// the next position swipes the top card by code, to the previous one brings the last card back.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Lays out and animates the card stack from the drag offsets it keeps, scaling each card behind
 * the top by scaleInterval; it never reads stackFrom, translationInterval or overlayInterpolator,
 * so cards behind get no offset and no overlay fades, unlike the library, which offsets them by
 * translationInterval toward StackFrom and fades a card's left, right, top and bottom overlays as
 * it is dragged.
 */
class CardStackLayoutManager(
    context: Context,
    private val listener: CardStackListener,
) : RecyclerView.LayoutManager() {

    val setting = CardStackSetting()
    val state = CardStackState()

    private var dragX = 0f
    private var dragY = 0f
    private var animating = false
    private var pendingRewind: RewindAnimationSetting? = null
    private var appearedPosition = -1

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        removeAllViews()
        state.topPosition = 0
        state.targetPosition = 0
        appearedPosition = -1
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, rvState: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        state.topPosition = min(state.topPosition, itemCount)
        val last = min(state.topPosition + setting.visibleCount, itemCount) - 1
        // Bottom card first, so the top card is drawn last, above the others.
        for (position in last downTo state.topPosition) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
            val depth = position - state.topPosition
            var scale = 1f
            repeat(depth) { scale *= setting.scaleInterval }
            view.scaleX = scale
            view.scaleY = scale
            view.translationX = if (depth == 0) dragX else 0f
            view.translationY = if (depth == 0) dragY else 0f
            view.rotation = if (depth == 0) tilt() else 0f
        }
        val top = topView() ?: return
        pendingRewind?.let { rewindIn(top, it) }
        if (appearedPosition != state.topPosition) {
            appearedPosition = state.topPosition
            listener.onCardAppeared(top, state.topPosition)
        }
    }

    override fun canScrollHorizontally() = setting.canScrollHorizontal && !animating && state.topPosition < itemCount

    override fun canScrollVertically() = setting.canScrollVertical && !animating && state.topPosition < itemCount

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, rvState: RecyclerView.State): Int {
        dragX -= dx
        onDrag()
        return dx
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, rvState: RecyclerView.State): Int {
        dragY -= dy
        onDrag()
        return dy
    }

    override fun onScrollStateChanged(scrollState: Int) {
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE || animating || (dragX == 0f && dragY == 0f)) return
        val direction = dragDirection()
        if (dragRatio() >= setting.swipeThreshold && direction in setting.directions) {
            swipe(direction, setting.swipeAnimationSetting.duration.toLong(), null)
        } else {
            val view = topView()
            dragX = 0f
            dragY = 0f
            view?.animate()?.translationX(0f)?.translationY(0f)?.rotation(0f)?.setDuration(200L)?.start()
            listener.onCardCanceled()
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, rvState: RecyclerView.State, position: Int) {
        if (animating || position < 0 || position > itemCount) return
        when (position) {
            state.topPosition + 1 -> with(setting.swipeAnimationSetting) {
                if (state.topPosition < itemCount) swipe(direction, duration.toLong(), interpolator)
            }
            state.topPosition - 1 -> {
                state.topPosition = position
                state.targetPosition = position
                pendingRewind = setting.rewindAnimationSetting
                requestLayout()
            }
            else -> {
                state.topPosition = position
                state.targetPosition = position
                requestLayout()
            }
        }
    }

    private fun topView(): View? = findViewByPosition(state.topPosition)

    private fun tilt() = (setting.maxDegree * dragX / max(width, 1)).coerceIn(-setting.maxDegree, setting.maxDegree)

    private fun dragRatio() = min(1f, max(abs(dragX) / max(width, 1), abs(dragY) / max(height, 1)))

    private fun dragDirection() = if (abs(dragX) >= abs(dragY)) {
        if (dragX < 0) Direction.Left else Direction.Right
    } else {
        if (dragY < 0) Direction.Top else Direction.Bottom
    }

    private fun onDrag() {
        val view = topView() ?: return
        view.translationX = dragX
        view.translationY = dragY
        view.rotation = tilt()
        listener.onCardDragging(dragDirection(), dragRatio())
    }

    private fun swipe(direction: Direction, duration: Long, interpolator: android.view.animation.Interpolator?) {
        val view = topView() ?: return
        animating = true
        state.targetPosition = state.topPosition + 1
        val animation = view.animate().setDuration(duration)
        interpolator?.let { animation.setInterpolator(it) }
        when (direction) {
            Direction.Left -> animation.translationX(-2f * width).rotation(-setting.maxDegree)
            Direction.Right -> animation.translationX(2f * width).rotation(setting.maxDegree)
            Direction.Top -> animation.translationY(-2f * height)
            Direction.Bottom -> animation.translationY(2f * height)
        }
        animation.withEndAction {
            animating = false
            dragX = 0f
            dragY = 0f
            state.topPosition++
            listener.onCardDisappeared(view, state.topPosition - 1)
            requestLayout()
            listener.onCardSwiped(direction)
        }.start()
    }

    private fun rewindIn(view: View, rewind: RewindAnimationSetting) {
        pendingRewind = null
        animating = true
        when (rewind.direction) {
            Direction.Left -> view.translationX = -2f * width
            Direction.Right -> view.translationX = 2f * width
            Direction.Top -> view.translationY = -2f * height
            Direction.Bottom -> view.translationY = 2f * height
        }
        view.animate().translationX(0f).translationY(0f).rotation(0f)
            .setDuration(rewind.duration.toLong()).setInterpolator(rewind.interpolator)
            .withEndAction {
                animating = false
                listener.onCardRewound()
            }.start()
    }
}
