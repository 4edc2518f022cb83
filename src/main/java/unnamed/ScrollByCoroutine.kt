/*
 * The reverse flag chooses which of the two precomputed deltas to scroll by.
 */
package unnamed

internal suspend fun scrollByCoroutine(reverse: Boolean, state: ScrollTargetState, forwardDelta: Float, backwardDelta: Float) {
    if (reverse) {
        state.scrollBy(forwardDelta)
    } else {
        state.scrollBy(backwardDelta)
    }
}
