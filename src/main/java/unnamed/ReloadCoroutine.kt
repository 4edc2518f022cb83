package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Lanza la recarga de [loader] dentro del scope.
 */
class ReloadCoroutine(val loader: AppLoader) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Runs in the invoking coroutine; any exception from reload() reaches the caller.
        this.loader.reload()
    }
}
