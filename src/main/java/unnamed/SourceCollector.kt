/*
 * Turns reads of the state flow's current value into a collectable flow, then collects it through
 * a FlowAdapter built with 0, the action and the scope.
 */
package unnamed

private class SourceCollector(
    private val scope: CoroutineScope,
    private val stateFlow: StateFlow,
    private val action: Animatable
) {

    suspend fun run() {
        val collectableFlow = asCollectable { stateFlow.value }
        collectableFlow.collect(FlowAdapter(0, action, scope))
    }
}
