/*
 * Produces schedule-update results for the given view model and request into a channel and walks
 * through them. Each ZoeErrorResult launches an error-handling block with the callback in a scope
 * of the source; other results are ignored.
 */
package unnamed

private object FlowCollectionCoroutine {

    suspend fun flowCollection(
        scope2: CoroutineScope2,
        source: ProfileViewModel,
        request: Request2,
        flag: Boolean?,
        callback: ErrorCallback,
    ) {
        val modifierContent = Producers.produce(
            scope2, ScheduleUpdateCoroutine(
                source,
                request,
                flag,
                null,
            )
        );

        // Consumes every result and cancels the channel once done or failed
        var cause: Throwable? = null
        try {
            val iterator = modifierContent.iterator();
            while (iterator.hasNext()) {
                val next = iterator.next();
                if (next is ZoeErrorResult) {
                    Coroutines.launch(
                        SharedExtensions.scopeOf(source),
                        block = HandleErrorBlock(
                            source,
                            callback,
                            null,
                        ),
                    )
                }
            }
        } catch (e: Throwable) {
            // Kept so the cancellation in finally receives the failure as its cause; rethrowing
            // lets callers still see it.
            cause = e
            throw e
        } finally {
            ChannelCancellation.cancelConsumed(modifierContent, cause)
        }
    }

}
