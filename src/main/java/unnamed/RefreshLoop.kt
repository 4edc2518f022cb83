package unnamed

import kotlinx.coroutines.CoroutineScope

internal class RefreshLoop(val animator: ItemTarget, val hub: ProgressHub) {
    suspend fun run(scope: CoroutineScope) {
        // Starts at 1 so the first pass runs without waiting.
        val isRefreshState = FloatHolder().apply { value = 1f }

        // The loop never exits by itself and stops only when the calling coroutine is cancelled.
        do {
            awaitUpdate {
                PerformUpdate(animator, hub, isRefreshState, scope).run()
            }

            // Once the value has dropped to zero, wait before the next update
            if (isRefreshState.value == 0f) {
                flowFrom(RefreshStateReader(scope)).firstMatching(AlphaCollector())
            }

        } while (true)
    }
}
