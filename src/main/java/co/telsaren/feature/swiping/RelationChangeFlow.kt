/*
 * Turns relation change events into a Unit flow, where Match events first remove that user's card
 * from the view model.
 */
package co.telsaren.feature.swiping

import com.selbevan.core.data.RelationChangeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RelationChangeFlow(
    private val upstream: Flow<RelationChangeEvent>,
    private val viewModel: SwipingViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect {
            if (it is RelationChangeEvent.Match) {
                viewModel.removeCardById(it.userId)
            }
            // Emits for every event type, after any card removal.
            collector.emit(Unit)
        }
    }
}
