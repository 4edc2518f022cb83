package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects this provider into [block] through a shared value holder; never returns.
 */
internal suspend fun SyncProvider.syncInto(block: FlowCollector<Any?>): Nothing =
    collect(FlowAdapter(9, ValueHolder(), block))
