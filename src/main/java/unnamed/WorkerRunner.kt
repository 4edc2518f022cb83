package unnamed

import androidx.work.CoroutineWorker

internal class WorkerRunner(private val worker: CoroutineWorker) {
    suspend fun run() {
        // Catching Throwable completes the future even on cancellation, so it never stays pending.
        try {
            // 1. Get `doWork` result
            val result = worker.doWork()
            // 2. Complete the worker's future with the result
            worker.future.set(result)
        } catch (th: Throwable) {
            // 3. In case of exception, set exception
            worker.future.setException(th)
        }
    }
}
