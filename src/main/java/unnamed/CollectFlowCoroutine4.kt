package unnamed

/**
 * Coroutine block that collects the provider's flow into the target.
 */
internal class CollectFlowCoroutine4(
    private val repository: TaskProvider,
    private val target: FlowTarget,
) {
    suspend fun run() {
        val flow = repository.getTask()
        val collector = TargetCollector(target, 3)
        // Suspends until the flow completes; an exception from the flow or the collector
        // propagates to the caller.
        flow.collect(collector)
    }
}
