/*
 * Runs block only if owner.a.b accepts retries and the scope's mv3 element, then passes that
 * element to a.
 */
package unnamed

internal class RetryingJobRunner(
    private val owner: m67,
    private val retries: Int,
    private val block: suspend () -> Unit
) {

    suspend fun run(coroutineScope: jf1) {
        val jobName = (coroutineScope.u().Q(ks4.c)
            ?: error("Internal error. coroutineScope should've created a job.")) as mv3
        with(owner.a) {
            if (b(retries, jobName)) {
                try {
                    return block()
                } finally {
                    // Sits in finally, so it runs even when block throws.
                    a(jobName)
                }
            }
        }
    }
}
