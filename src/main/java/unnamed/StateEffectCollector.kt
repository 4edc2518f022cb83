/*
 * Forwards each event from the delay config's flow through a produced channel and reacts to it.
 * Error results are copied into the view model's state as an ErrorMessage. Successes with a
 * non-null value send the current config as an effect and report the delay config's value wrapped
 * as a UserId.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.update

class StateEffectCollector(
    private val viewModel: StateViewModel,
    private val delayConfig: DelayConfig,
    private val onResult: (Any) -> Unit
) {

    suspend fun run(scope: CoroutineScope) {

        // The produced channel is cancelled once consumption ends or fails
        scope.produce { delayConfig.events.collect { send(it) } }.consumeEach { event ->
            if (event is ZoeErrorResult) {
                val errorMessage = event.error
                viewModel.state.update { oldState ->
                    oldState.copy(error = ErrorMessage(errorMessage))
                }
            }
            if (event is PurchaseSuccess) {
                // A success whose value is null is ignored.
                event.value?.let {
                    val updatedConfig = viewModel.stateFlow.value.config
                    viewModel.effects.send { updatedConfig }
                    onResult(UserId(delayConfig.value))
                }
            }
        }

    }

}
