/*
 * Observes the repository state, derives a combined flow from it, and wraps that in an Invoker. It
 * then collects the result with a SyncCollector that passes values to onSync.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SyncStateCollectLambda(
    private val repository: ObservedState,
    private val onSync: ValueProvider,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val stateFlow = StateFactory.observe(StateSelector(repository, 2))
        val derivedFlow = FlowOperators.deriveFlow(CombineFlowCollector(0, stateFlow, repository))
        val bufferedFlow = Invoker(derivedFlow, 8)
        val collector = SyncCollector(1, onSync)
        bufferedFlow.collect(collector)
    }
}
