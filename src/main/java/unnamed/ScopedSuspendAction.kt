/*
 * Runs the flow's transform once, passing the stored collector and value, each time it is invoked.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ScopedSuspendAction(
    private val flow: TransformLatestFlow<Any, Any>,
    private val collector: FlowCollector<Any>,
    private val value: Any?,
) {
    suspend operator fun invoke() {
        flow.transform.invoke(collector, value)
    }
}
