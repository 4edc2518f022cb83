/*
 * Forwards the request to the worker and returns whatever its process call produces.
 */
package unnamed

internal class SuspendCallJob(
    private val worker: Worker,
    private val request: Request,
) {
    suspend fun run() = worker.process(request)
}
