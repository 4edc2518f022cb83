/*
 * Passes the pointer change's position, wrapped as a packed offset, to the handler together with
 * the gesture scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BaseUpdater(
    val handler: PositionCallback,
    val gestureScope: GestureScope,
    val change: PointerChange,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        handler.handle(gestureScope, PackedOffset(change.position))
    }
}
