/*
 * Collects the repository's task flow into a TaskCollector bound to this provider.
 */
package unnamed

suspend fun TaskProvider.collectTask(repository: Repository) =
    repository.getTask().collect(TaskCollector(this, 0))
