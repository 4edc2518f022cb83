package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun kotlinx.coroutines.CoroutineScope.stateCheckCoroutine(
    context: CoroutineContext,
    paddingValues: ContentPaddingValues
) {
    // Without an explicit context the work runs in place, otherwise it switches context
    if (context == EmptyCoroutineContext) {
        // A context holding even one element takes the withContext path instead.
        runOn(paddingValues.target, RunInPlaceBlock(paddingValues, null))
    } else {
        withContext(context, RunInContextBlock(paddingValues, null))
    }
}
