package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Resets the state and runs the flow collection in the given scope.
 */
private suspend fun startSession(
    sessionState: SuspendingDensity,
    restartKey: FlowRunner,
    flowFn: ThreeArgFunction,
    mapper: Mapper,
    scope: CoroutineScope
) {
    // Cleared first so the new collection starts with an empty gate and both flags false.
    sessionState.gate.reset(null)
    sessionState.ready = false
    sessionState.busy = false
    restartKey.run(FlowCollectLambda(flowFn, scope, sessionState, mapper))
}
