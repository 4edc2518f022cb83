/*
 * Runs androidx.lifecycle.d, given the scope, state, receiver and block, on
 * Dispatchers.Main.immediate until it completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.repeatOnLifecycle(
    scope: RequestDisposer,
    state: LifecycleState,
    block: suspend CoroutineScope.() -> Unit
) {
    withContext(Dispatchers.Main.immediate, androidx.lifecycle.d(scope, state, this, block, null))
}
