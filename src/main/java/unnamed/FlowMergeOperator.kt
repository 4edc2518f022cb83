package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies one of several collector-based operators, chosen by [kind], to [upstream].
 */
class FlowMergeOperator(
    val upstream: Flow<Any?>,
    val action: suspend (Any?) -> Any?,
    val kind: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 0 and every unknown kind both use TransformCollector, with mode 0 and mode 1.
        when (kind) {
            0 -> upstream.collect(TransformCollector(collector, action, 0))
            // Each collection gets its own ValueHolder, so no state is shared between collectors.
            1 -> upstream.collect(StatefulCollector(ValueHolder(), collector, action))
            2 -> {
                // A new collector per collect call means the owner check below matches only this
                // collection's abort.
                val whileCollector = WhileCollector(action, collector)
                try {
                    upstream.collect(whileCollector)
                } catch (e: AbortCollectException) {
                    // Only an abort raised by this collector ends the collection quietly.
                    if (e.owner !== whileCollector) {
                        throw e
                    }
                }
            }
            else -> upstream.collect(TransformCollector(collector, action, 1))
        }
    }
}
