/*
 * Collects the channel through an ExtractStateCoroutine built from the action and a
 * ViewEventHandler wrapping this scope.
 */
package unnamed

suspend fun <T> ChannelScope.collectFlow(flow: EventChannel<T>, action: ThreeArgFunction<T>) {
    flow.collect(
        ExtractStateCoroutine(action, ViewEventHandler(this), null)
    )
}
