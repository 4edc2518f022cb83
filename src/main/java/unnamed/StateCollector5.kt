/*
 * Collects the sink into a ForwardingCollector that gets the action, the downstream collector and
 * a fresh ScrollState preset to Sentinels.NONE.
 */
package unnamed

class StateCollector5(
    private val sink: EventChannel,
    private val action: ThreeArgFunction
) {
    suspend operator fun invoke(scope: ValueCollector) {
        val newState = ScrollState().apply { value = Sentinels.NONE }

        val producer = ForwardingCollector(
            newState,
            action,
            scope
        )

        sink.collect(producer)
    }
}
