/*
 * Builds one LifecycleLaunchJob from the timeout, owner, repository and action, then passes it to
 * the owner's repeatOnLifecycle with STARTED.
 */
package unnamed

private class LifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val repository: DataRepository,
    private val timeoutMillis: Long,
    private val action: Mapper
) {

    suspend fun run() {
        val job = LifecycleLaunchJob(timeoutMillis, lifecycleOwner, repository, action)
        lifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED, job)
    }
}
