/*
 * Mirrors a produced event stream into the loading flag, which is true only while the latest event
 * is a LoadingEvent; for example, events loading, loading, result set true, true, false.
 */
package unnamed

suspend fun loadingStateSuspend(scope: CoroutineScope2, state: PhotosAnalytics, items: List<Any>, ids: List<Any>) {
    val flowHandle = ContextSwitcher.produce(scope, LoadingStateBlock(state, items, ids))
    var cause: Throwable? = null
    try {
        val iterator = flowHandle.iterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as ProgressEvent
            state.loading.value = event is LoadingEvent
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        ChannelUtils.cancelConsumed(flowHandle, cause)
    }
}
