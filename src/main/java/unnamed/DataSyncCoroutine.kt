/*
 * Collects the flow returned by the provider's getTask into a ProfileRepository collector built
 * around the sync target.
 */
package unnamed

class DataSyncCoroutine(private val repository: TaskProvider, private val action: SyncTarget) {
    suspend fun run() {
        val flow = repository.getTask()
        val collector = ProfileRepository(action, 1)
        flow.collect(collector)
    }
}
