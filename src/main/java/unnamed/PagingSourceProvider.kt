package unnamed

import kotlin.concurrent.withLock

internal class PagingSourceProvider<T : Any>(private val factory: suspend () -> FlowBase<T>, private val key: Any?, private val config: PagingConfig) {
    private val pageEvents = EventQueue()
    private val refreshEvents = EventQueue()

    val eventsFlow = AccountScreens.createCallbackFlow(builder = EventChannelBuilder(this, null))

    suspend fun createSource(previous: FlowBase<T>?): FlowBase<T> {
        val source = factory() // Create a new paging source
        if (source is InvalidatingSource) {
            source.setPageSize(config.pageSize) // Pass the configured page size to the source
        }
        // Reusing the returned instance would make the code below invalidate the source it is
        // about to return.
        check(source !== previous) {
            "An instance of PagingSource was re-used when Pager expected to create a new\n" +
                "instance. Ensure that the pagingSourceFactory passed to Pager always returns a\n" +
                "new instance of PagingSource."
        }
        val callback = BoundCallback(this, 1)
        // An invalidation of the new source is reported back through this provider.
        source.invalidationTracker.registerCallback(callback) // Listen for invalidation of the new source
        if (previous != null) {
            val callback = BoundCallback(this, 2)
            val tracker = previous.invalidationTracker
            tracker.lock.withLock { tracker.callbacks.remove(callback) } // Remove the callback from the previous source
        }
        // The previous source is invalidated only after its replacement is built and registered.
        previous?.invalidate() // Invalidate the previous source
        // Logged at level 3 only when a logger is set and that level is loggable.
        ParagraphBoundaries.logger?.let { if (DebugLogger.isLoggable(3)) DebugLogger.log(3, "Generated new PagingSource $source") }
        return source
    }
}
