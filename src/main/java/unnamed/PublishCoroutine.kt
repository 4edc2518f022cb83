/*
 * Handles one press gesture: it resets state, waits for a pointer down, optionally starts a press,
 * then waits for the up. Each state change is launched in scope, so run does not wait for them. A
 * null up cancels the press. A real up releases the press and passes the up position to onResult.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PublishCoroutine(
    private val scope: CoroutineScope,
    private val block: ThreeArgFunction,
    private val onResult: Mapper?,
    private val dispatcher: FeatureState,
){
    suspend fun run(context: DensityContinuation){

        scope.launch(block = ResetStateCoroutine(dispatcher, null))
        val pt = GestureUtils.awaitDown(context)
        pt.consume()
        val timeOut = block
        // The shared no-op handler is compared by identity.
        if (timeOut !== GestureUtils.noPress) {
            scope.launch(block = StartPressCoroutine(timeOut, dispatcher, pt, null))
        }
        val result = GestureUtils.awaitUp(context, EventPass.Main)
        if (result == null) {
            scope.launch(block = CancelPressCoroutine(dispatcher, null))
        }else{
            result.consume()
            scope.launch(block = ReleasePressCoroutine(dispatcher, null))
            onResult?.invoke(PointerOffset(result.position))
        }

    }
}
