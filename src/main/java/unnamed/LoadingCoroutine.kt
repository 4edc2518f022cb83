/*
 * Sets the progress flag while block runs, and the finally clears it even if block throws or is
 * cancelled.
 */
package unnamed

internal suspend fun loadingCoroutine(loadingState: ProgressStateHolder, value: ProgressScope, block: suspend (ProgressScope) -> Unit) {
    loadingState.inProgress.value = true
    try {
        block(value)
    } finally {
        loadingState.inProgress.value = false
    }
}
