/*
 * Turns the lifecycle host into its lifecycle coroutine scope and runs a load task there. The task
 * gets the repository, the timeout and a source action built with the same timeout.
 */
package unnamed

import androidx.lifecycle.LifecycleCoroutineScopeImpl

internal class ScopedLoadJob(
    private val source: DataRepository,
    private val scope: LifecycleHost,
    private val timeoutMillis: Long,
) {
    suspend fun run() {
        val s: LifecycleCoroutineScopeImpl = scope.toLifecycleScope()
        val async = SourceAction(source, timeoutMillis, 5)
        // The cast requires the repository's dispatchers to be a DispatcherSet; its medium
        // interval bounds the run.
        s.runWithin((source.dispatchers as DispatcherSet).mediumIntervalMillis, LoadTask(source, timeoutMillis, async))
    }
}
