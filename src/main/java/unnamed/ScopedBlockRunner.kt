/*
 * Runs the stored block on a new Navigator built from the target and the given scope's coroutine
 * context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedBlockRunner(
    private val block: suspend Navigator.() -> Unit,
    private val target: ItemTarget,
) {
    suspend fun run(scope: CoroutineScope) {
        val navigator = Navigator(target, scope.coroutineContext)
        navigator.block()
    }
}
