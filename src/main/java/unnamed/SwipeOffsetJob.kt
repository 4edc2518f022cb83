/*
 * Runs the swipe animator along the orientation's axis and writes the result into that axis of a
 * packed value built from the offset read beforehand.
 */
package unnamed

/**
 * Runs the fling along the orientation axis and stores the result on that axis.
 */
private suspend fun swipeOffset(
    gesture: SwipeGestureScope,
    swipeManager: SwipeState,
    animatable: OffsetAnimatable,
    offset: Long
) {
    val swipeAction = SwipeAction(swipeManager, ActionLambda(6, swipeManager, gesture))
    val animator = swipeManager.animator
    val current = animatable.value
    val axisOffset = if (swipeManager.orientation == ScrollOrientation.Horizontal) {
        horizontalOffset(offset)
    } else {
        verticalOffset(offset)
    }
    // When reversed, the offset is negated going in and the result is negated coming out: 30 goes
    // in as -30, and an animated -12 is stored as 12.
    val configuration = if (swipeManager.reversed) axisOffset * -1 else axisOffset
    var resultFloat = (animator.animate(swipeAction, configuration) as Number).toFloat()
    if (swipeManager.reversed) {
        resultFloat *= -1
    }
    animatable.value = if (swipeManager.orientation == ScrollOrientation.Horizontal) {
        pack(current, x = resultFloat)
    } else {
        pack(current, y = resultFloat)
    }
}
