package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

/**
 * Runs [flow] for [stateHolder] with the calling job registered as the holder's runner job.
 * An observer is registered and the holder's key is added to the shared set of running holders
 * before the block starts; all children are cancelled under the holder's lock first.
 * When the block completes or fails, the observer is disposed, the runner job is cleared
 * and the key is removed from the shared state again.
 */
internal class PagerCollector(
    private val stateHolder: PagerStateHolder,
    private val flow: suspend CoroutineScope.(FrameClock) -> Unit,
    private val action: FrameClock
) {
    suspend fun run(scope: CoroutineScope) {
        val callingJob = scope.coroutineContext.job
        // The calling job is recorded as the runner job before the key is published, so the
        // finally block can check whether this call still owns it.
        stateHolder.setMutex(callingJob)
        val handle = register(MetadataDecoderFactory(stateHolder, 0))
        val key = stateHolder.key
        // Append the key to the shared ordered set, retrying until the update is stored
        do {
            val current = PagerStateHolder.state.value
            var updated = current as PagerSnapshotState
            val links = updated.links
            // If the key is already linked, updated stays the same object as current and the loop
            // ends without a write, so a key is never appended twice.
            if (!links.containsKey(key)) {
                updated = if (updated.isEmpty()) {
                    // empty collection
                    PagerSnapshotState(key, key, links.withEntry(key, PagerEntry(ChainEnd, ChainEnd)))
                } else {
                    // add after tail
                    val last = updated.last
                    // A non-empty set always has an entry for its tail, so the lookup is asserted
                    // non-null.
                    val entry = links[last]!!
                    // The old tail keeps its previous link and now points on to key; key becomes
                    // the tail, with last as previous and ChainEnd as next.
                    PagerSnapshotState(
                        updated.first,
                        key,
                        links.withEntry(last, PagerEntry(entry.previous, key)).withEntry(key, PagerEntry(last, ChainEnd))
                    )
                }
            }
        } while (current !== updated && !PagerStateHolder.state.compareAndSet(current, updated))
        try {
            // Children are cancelled under the same lock the finally block takes to clear the job
            // and update state.
            synchronized(stateHolder.lock) {
                val childs = stateHolder.childs
                for (i in 0 until childs.size) {
                    (childs[i] as PagerChild).cancel()
                }
            }
            // coroutineScope returns only after every child of the block has finished, so cleanup
            // never runs while one is still active.
            coroutineScope(PagerEventCollector(flow, action, null))
        } finally {
            // Dispose the observer handle
            handle.dispose()

            // Clear the runner job if it is still the calling job and update the holder's state
            synchronized(stateHolder.lock) {
                // Another run may have replaced the runner job meanwhile; only the job this call
                // set is cleared.
                if (stateHolder.job === callingJob) stateHolder.job = null
                stateHolder.updateStateLocked()
            }

            // Remove the key from the shared state
            PagerStateHolder.removeFromState(stateHolder.key)
        }
    }
}
