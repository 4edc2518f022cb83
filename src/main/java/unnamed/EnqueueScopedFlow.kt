package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal fun collectPrependHints(fetcher: SnapshotFetcher): suspend CoroutineScope.() -> Unit = {
    val holder = fetcher.stateHolder
    // The hint flow is built while holding the state lock and collected after releasing it.
    val hints = holder.lock.withLock {
        // State is read once under the lock, so the start item and the generation stream share one
        // snapshot.
        val state = holder.state
        val generations = streamOf(state.prependGenerations)
        PrefixedFlow(PrependStart(state, null), generations)
    }
    SnapshotFetcher.collectHints(fetcher, hints, LoadDirection.PREPEND)
}
