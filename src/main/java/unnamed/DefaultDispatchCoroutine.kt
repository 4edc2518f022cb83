/*
 * Calls stopWithPriority on the swipeable state, passing the Default priority.
 */
package unnamed

suspend fun SwipeableState.computeOnDefault() {
    stopWithPriority(Priority.Default)
}
