/*
 * Reads values from a target queue and launches one ItemCollector coroutine in the given scope for
 * each value received. All these coroutines share the same sink and the same two observed states.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ItemDispatcher(
    private val source: TargetQueue,
    private val sink: Animatable2,
    private val first: ObservedState,
    private val second: ObservedState,
) {
    suspend fun run(scope: CoroutineScope) {
        for (each in source) {
            // Prefer a newer queued value over the one just received
            val tmp = source.latest().takeUnless { it is ReceiveFailure } ?: each
            // Launching instead of awaiting lets the loop keep receiving while earlier collectors
            // still run.
            scope.launch {
                ItemCollector(tmp, sink, first, second).collect()
            }
        }
    }
}
