package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import com.selbevan.swiping.SwipingCardState
import com.selbevan.swiping.SwipingItem

/**
 * The drag gestures of a swiping card: each drag moves the card state and reports the card's
 * swipe ratio; the end of a drag swipes the card away past the threshold or springs it back.
 */
fun <T : SwipingItem> SwipeGestureHandler(
    onDragStart: (T, Offset) -> Unit,
    item: T,
    state: SwipingCardState,
    onDragEnd: (T) -> Unit,
    onDragCancel: (T) -> Unit,
    onDrag: (T, Float) -> Unit,
): suspend PointerInputScope.() -> Unit = {
    detectDragGestures(
        onDragStart = { offset -> onDragStart(item, offset) },
        onDragEnd = {
            state.onDragEnd()
            onDragEnd(item)
        },
        onDragCancel = {
            state.onDragCancel()
            onDragCancel(item)
        },
        onDrag = { change, dragAmount ->
            change.consume()
            state.onDrag(dragAmount)
            onDrag(item, state.ratio)
        },
    )
}
