/*
 * With EmptyContext, sends a NavigateAction with 2 straight to the collector. Otherwise it
 * switches to permission as the coroutine context and runs a ContextCollector there.
 */
package unnamed

private class PermissionRouter(
    private val permission: CollectableFlow,
    private val collector: RequestSource,
    private val destination: Navigator
) {

    suspend fun run() {
        if (permission == EmptyContext) {
            val action = NavigateAction(destination, 2)
            collector.collect(action)
        } else {
            withContext(permission) {
                ContextCollector(collector, destination).run()
            }
        }
    }
}
