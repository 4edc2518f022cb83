/*
 * Waits for one change on the main event pass and then takes one of two branches. If a change
 * arrives, it releases it, launches the success block and hands the change's packed value to the
 * success mapper. If no change arrives, it launches the fallback block and passes the current
 * source state's packed value to the fallback mapper, when one exists.
 */
package unnamed

internal class ResolveAndNotifyJob(
    private val scope: CoroutineScope2,
    private val onSuccess: Mapper,
    private val onFallback: Mapper?,
    private val source: ScrollState,
    private val handler: FeatureState,
) {
    // Returns null only when no change arrived and there is no fallback callback.
    suspend fun DensityContinuation.resolve(): Unit? {
        val change = awaitChange(EventPass.Main)
        if (change != null) {
            change.release()
            scope.launch(block = OnSuccessBlock(handler, null))
            onSuccess.invoke(ResultValue(change.packedValue))
        } else {
            scope.launch(block = OnFallbackBlock(handler, null))
            val fallback = onFallback ?: return null
            // The cast requires the source to hold a StateChange at this point; any other value
            // throws ClassCastException.
            fallback.invoke(ResultValue((source.value as StateChange).packedValue))
        }
        return Unit
    }
}
