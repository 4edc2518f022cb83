/*
 * Runs a collector's block in a main-dispatcher scope and ties it to the observer count. onActive
 * drops any pending delayed cancellation and starts the block only when no run exists. onInactive
 * schedules cancelAfterTimeout instead of cancelling at once. The check in onInactive requires
 * each inactive call to follow an active one that cleared the pending cancellation.
 */
package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * LiveData that starts its block runner when it becomes active and schedules the runner's
 * cancellation when it becomes inactive.
 */
internal class CropImageLiveData<T>(
    context: CoroutineContext,
    timeoutInMs: Long,
    block: SessionCollectorCoroutine<T>
) : LiveData<T>() {

    var collector: ImageCollector<T>?

    init {
        // A child of the context's Job stops when the outer job is cancelled, and as a supervisor
        // it does not fail when one of its children fails.
        val supervisorJob = SupervisorJob(context[Job])
        val scope = CoroutineScope(Dispatchers.Main.immediate + context + supervisorJob)
        // This callback nulls the field, after which both lifecycle hooks do nothing.
        collector = ImageCollector(this, block, timeoutInMs, scope) { collector = null }
    }

    suspend fun resumeBuild() {}

    override fun onActive() {
        super.onActive()
        val runner = collector
        if (runner != null) {
            // Becoming active again within the timeout keeps the current run alive rather than
            // restarting it.
            runner.cancellationJob?.cancel()
            runner.cancellationJob = null
            if (runner.runningJob == null) {
                runner.runningJob = runner.scope.launch { runner.runBlock() }
            }
        }
    }

    override fun onInactive() {
        super.onInactive()
        val runner = collector
        if (runner != null) {
            check(runner.cancellationJob == null) { "Cancel call cannot happen without a maybeRun" }
            runner.cancellationJob = runner.scope.launch(Dispatchers.Main.immediate) { runner.cancelAfterTimeout() }
        }
    }

}
