/*
 * Launches a PendingPressTask in the scope, then waits for the awaitable's Boolean. What it emits
 * to the sink depends on whether that task is still active by then, and every path ends with
 * stateFlow.value set to null.
 */
package unnamed

class TimeoutAwaiter(
    private val awaitable: Awaitable,
    private val indicator: Long,
    private val sink: ComposeBlock,
    private val stateFlow: ItemTarget,
    private val block: ConfigSource
) {
    suspend fun await(scope: CoroutineScope2) {
        val timeoutDeferred = Coroutines.launch(
            scope,
            null,
            0,
            PendingPressTask(
                block,
                indicator,
                sink,
                stateFlow,
                null
            ),
            3
        )

        val finished = awaitable.await() as Boolean
        // The task has already ended, so a ColorHolder left in stateFlow gets a ReplaceValueAction
        // if finished is true, else a SetValueAction.
        if (!timeoutDeferred.isActive()) {
            val v = stateFlow.value as ColorHolder?
            if (v != null) {
                val op = if (finished) {
                    ReplaceValueAction(v)
                } else {
                    SetValueAction(v)
                }
                sink.emit(op)
            }
            stateFlow.value = null
            return
        }

        // The task is still active, so it is cancelled and joined, and stateFlow is reset only
        // after it has ended.
        timeoutDeferred.cancel(null)
        timeoutDeferred.join()

        if (!finished) {
            stateFlow.value = null
            return
        }

        // When finished is true, a new ColorHolder for indicator is emitted, then its
        // ReplaceValueAction.
        val tag = ColorHolder(indicator)
        sink.emit(tag)
        sink.emit(ReplaceValueAction(tag))
        stateFlow.value = null
    }

}
