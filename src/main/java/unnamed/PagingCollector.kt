/*
 * Starts collecting from a paging controller by launching refresh, event and collect coroutines in
 * the scope, with the last two sharing one channel. After the initial load, it starts loading only
 * if the refresh state it reads is not ResultLoading.
 */
package unnamed

suspend fun PagingCollector(pager: PagingController, scope: ChannelScope) {
    // The atomic flag lets only the first call pass; any later call throws.
    if (!pager.collected.compareAndSet(false, true)) {
        throw IllegalStateException("Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?"
            .toString())
    }
    Coroutines.launch(scope, null, 0, PagingRefresh(pager, scope, null), 3)
    val channel = MetadataDecoder2.channel(0, null, 6)
    Coroutines.launch(scope, null, 0, PagingEvents(pager, null, channel), 3)
    Coroutines.launch(scope, null, 0, FlowCollectCoroutine(pager, null, channel), 3)
    pager.loadInitial()
    val holder = pager.stateHolder
    val mutex = holder.mutex
    mutex.lock(null)
    val lockedMutex = mutex
    val refreshState = try {
        holder.state.loadStates.get(ResultHandler.REFRESH)
    } finally {
        lockedMutex.unlock(null)
    }
    if (refreshState !is ResultLoading) {
        PagingController.startLoading(pager, scope)
    }
}
