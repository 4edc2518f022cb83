/*
 * Exposes the repository reset as a suspending call.
 */
package unnamed

suspend fun repositoryResetCoroutine(repository: Repository) {
    repository.reset()
}
