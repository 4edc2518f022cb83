package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/**
 * ModeCollector collects the upstream flow into a shared flow according to the given start strategy.
 *
 * @param T The type of values emitted by the flow.
 * @property started The strategy for when the collection starts.
 * @property flow The flow from which values are collected.
 * @property collector The shared flow that receives the collected values.
 * @property initialValue The value emitted when the replay cache is reset.
 * @constructor Creates an ModeCollector
 */
class ModeCollector<T>(
    private val started: SharingStarted,
    private val flow: Flow<T>,
    private val collector: MutableSharedFlow<T>,
    private val initialValue: Any?
) {
    /**
     * Collects values from the flow based on the specified start strategy.
     */
    suspend fun collect() {
        // Identity checks against the library's Eagerly and Lazily singletons. Every other
        // strategy is driven by its command flow.
        when {
            started === SharingStarted.Eagerly -> flow.collect(collector)

            started === SharingStarted.Lazily -> {
                // wait for the first subscriber before collecting
                collector.subscriptionCount.first { it > 0 }
                flow.collect(collector)
            }

            else -> {
                // distinctUntilChanged drops repeated commands, so a repeated START does not
                // restart the upstream. collectLatest cancels the running branch on each new
                // command, so STOP ends a collection begun by START.
                started.command(collector.subscriptionCount)
                    .distinctUntilChanged()
                    .collectLatest { command ->
                        when (command) {
                            SharingCommand.START -> flow.collect(collector)
                            SharingCommand.STOP -> Unit
                            // With no initial value the replay cache is cleared; otherwise the
                            // initial value is emitted in place of the cached values.
                            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                                if (initialValue == null && collector !is MutableStateFlow<*>) {
                                    collector.resetReplayCache()
                                } else {
                                    @Suppress("UNCHECKED_CAST")
                                    collector.tryEmit(initialValue as T)
                                }
                            }
                        }
                    }
            }
        }
    }
}
