/*
 * Runs a handler once upstream collection ends: with the cause on failure, after which the error
 * is rethrown, or with null on normal completion, through a collector bound to the current
 * context.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal class CatchingFlow<T>(
    private val upstream: EventChannel<T>,
    private val handler: suspend EventCollector<T>.(Throwable?) -> Unit
) : EventChannel<T> {

    override suspend fun collect(e: EventCollector<T>) {
        try {
            upstream.collect(e)
        } catch (u: Throwable) {
            ContextSwitcher.invokeHandler(Failure(u), handler, u)
            throw u
        }
        // normal completion: the handler runs with no cause
        val collector = SafeEventCollector(e, coroutineContext)
        try {
            collector.handler(null)
        } finally {
            // Runs in finally, so the collector is released even when the handler throws.
            collector.releaseIntercepted()
        }
    }
}
