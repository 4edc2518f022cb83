/*
 * A suspending wrapper that only calls execute on the given pending action.
 */
package unnamed

internal suspend fun delegateCoroutine(delegate: PendingAction) {
    delegate.execute()
}
