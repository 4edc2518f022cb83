/*
 * Builds a chain of flow wrappers, seeded by a cache warmup job on the user repository's data
 * source. It collects the chain through a CombineFlowCollector bound to the view model and
 * suspends until that collection ends.
 */
package unnamed

suspend fun PagingLoader(viewModel: ListStateViewModel) {
    val repository = viewModel.userRepository
    // The cast throws ClassCastException when the data source is not a ConversationRepository.
    val conversationRepo = repository.dataSource as ConversationRepository
    val cacheJob = CacheWarmupJob(conversationRepo, null)
    val handle = ServiceHandle(cacheJob, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
    val ioDispatcher = SharingDefaults.io
    val task = CoroutineTask(1, repository, null)
    val combined = TransformedFlow(handle, ioDispatcher, task)
    val defaultDispatcher = SharingDefaults.default
    val handler = DefaultHandler.instance
    val transformed = TransformedFlow(combined, defaultDispatcher, handler)
    val invoker = Invoker(transformed, 9)
    val single = SingleEventEmitCoroutine(null)
    val scoped = ScopedFlow(single, invoker)
    val policy = RetryPolicy(3, null)
    val retrying = RetryingFlow(scoped, policy)
    val combine = CombineFlowCollector(3, retrying, viewModel)
    FlowKt.collect(combine)
}
