package unnamed

/**
 * ScrollFlingCoroutine — dispatches the offsets of fling states until an idle or stopped state arrives.
 *
 * Loop:
 *   1. Read current state from the holder
 *   2. If IdleState or StoppedState → exit
 *   3. For a FlingState, take the offset component along the orientation
 *   4. Dispatch scroll event with extracted delta
 *   5. Wait for the next state from the source
 *   6. Write next state to the holder
 *   7. Loop back to step 1
 */
class ScrollFlingCoroutine(
    val stateHolder: ScrollState,
    val source: AnimationSpec,
    val orientation: Orientation
) {
    suspend fun run(scope: CoroutineScope3) {
        while (true) {
            val current = stateHolder.value
            // Any other non-fling state dispatches nothing but still advances to the next state.
            if (current is IdleState || current is StoppedState) break
            if (current is FlingState) {
                // Any orientation other than Vertical takes the x component.
                val delta = if (orientation == Orientation.Vertical) Offsets.y(current.offset) else Offsets.x(current.offset)
                scope.dispatchScroll(delta)
            }
            // Suspends until the source yields the next state.
            stateHolder.value = source.next()
        }
    }
}
