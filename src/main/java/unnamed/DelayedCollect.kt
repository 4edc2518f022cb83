/*
 * Calls GridScrollState.performScrollBy on the given state with an argument of 0.
 */
package unnamed

suspend fun DelayedCollect(state: GridScrollState) {
    GridScrollState.performScrollBy(state, 0)
}
