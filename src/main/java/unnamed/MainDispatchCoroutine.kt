/*
 * Suspends while the scope switches to the main thread, returning the switch result.
 */
package unnamed

object MainDispatchCoroutine {
    suspend fun mainDispatch(scope: ThreadSwitchScope): Any? {
        return ThreadSwitcher.switchTo(scope, ExecutionThread.Main);
    }
}
