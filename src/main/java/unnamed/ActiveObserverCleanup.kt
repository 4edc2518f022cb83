package unnamed

import kotlinx.coroutines.delay

public class ActiveObserverCleanup(private val owner: LiveDataJobRunner) {

    public suspend fun run() {
        // Checks only after the timeout, so observers returning meanwhile keep the job running.
        delay(owner.timeoutInMs)
        // Stop the running job once nobody observes the live data after the timeout.
        if (!owner.liveData.hasActiveObservers()) {
            owner.runningJob?.cancel(null)
            owner.runningJob = null
        }
    }
}
