/*
 * Handles sharing commands for a shared flow: START collects the upstream flow into target until
 * it completes, STOP does nothing, and a reset either clears the replay cache or emits
 * initialValue again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.NO_VALUE

/**
 * Applies sharing commands: starts collecting [flow] into [target] or resets its replay cache.
 */
class StateCollector3(val flow: Flow<Any?>, val target: MutableSharedFlow<Any?>, val initialValue: Any?) :
    suspend (SharingCommand) -> Unit {
    override suspend fun invoke(value: SharingCommand) {
        when (value) {
            SharingCommand.START -> flow.collect(target)
            SharingCommand.STOP -> Unit
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                // NO_VALUE marks that no initial value exists, so the cache is emptied instead.
                if (initialValue === NO_VALUE) target.resetReplayCache() else target.tryEmit(initialValue)
            }
        }
    }
}
