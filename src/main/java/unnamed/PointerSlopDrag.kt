/*
 * Waits for a press and follows that pointer until its total movement passes the touch slop; only
 * then does a drag begin. While still inside the slop, it switches to another pressed pointer if
 * the tracked one lifts, and it gives up if a change arrives consumed. Past the slop, it reports
 * the start position and the movement beyond the slop, then streams later moves to onDrag until
 * the drag ends or is cancelled.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs
import kotlin.math.sign

class PointerSlopDrag(
    private val onCancel: () -> Unit,
    private val onEnd: () -> Unit,
    private val onStart: (Offset) -> Unit,
    private val onDrag: (PointerInputChange, Offset) -> Unit
) {
    suspend fun AwaitPointerEventScope.invoke() {
        val down = awaitFirstDown(requireUnconsumed = false)
        // Holds the movement left over beyond the slop, which is delivered with the first onDrag
        // call.
        var overSlop = Offset.Zero
        var dragChange: PointerInputChange?

        do {
            // Cleared on each attempt, so a slop search that fails leaves this null and ends the
            // outer loop.
            dragChange = null
            // no slop detection when the pointer is already up
            if (!l22.e(currentEvent, down.id)) {
                var pointerSlop = viewConfiguration.touchSlop
                if (down.type == PointerType.Mouse) {
                    pointerSlop *= l22.c
                }

                var pointer = down.id
                val config = l22.a
                val drag = false
                var mainOffset = 0f
                var crossOffset = 0f

                while (true) {
                    val event = awaitPointerEvent()

                    val change = event.changes.firstOrNull { it.id == pointer }
                    // A missing or consumed change means another handler has taken the gesture, so
                    // slop detection stops and no drag starts.
                    if (change == null || change.isConsumed) {
                        break
                    }

                    if (change.changedToUpIgnoreConsumed()) {
                        // follow another pressed pointer, if one is left
                        val otherDown = event.changes.firstOrNull { it.pressed } ?: break
                        pointer = otherDown.id
                        continue
                    }

                    val current = change.position
                    val previous = change.previousPosition
                    // Movement is added up across events, so a slow move still reaches the slop in
                    // the end.
                    mainOffset += config.b(current) - config.b(previous)
                    crossOffset += config.a(current) - config.a(previous)

                    val distanceFromStart = if (drag) {
                        abs(mainOffset)
                    } else {
                        config.c(mainOffset, crossOffset).getDistance()
                    }

                    if (distanceFromStart < pointerSlop) {
                        // let other handlers consume the change in the final pass first
                        awaitPointerEvent(PointerEventPass.Final)
                        if (change.isConsumed) {
                            break
                        }
                        continue
                    }

                    val postSlopOffset = if (drag) {
                        config.c(mainOffset - sign(mainOffset) * pointerSlop, crossOffset)
                    } else {
                        val offset = config.c(mainOffset, crossOffset)
                        // Takes a slop-length vector off along the direction of movement: a
                        // movement of (6, 8), at distance 10 with slop 4, leaves (3.6, 4.8).
                        offset - offset / distanceFromStart * pointerSlop
                    }
                    change.consume()
                    overSlop = postSlopOffset
                    // If the consume did not hold, the running offsets are reset to zero and slop
                    // detection starts over.
                    if (change.isConsumed) {
                        dragChange = change
                        break
                    }
                    mainOffset = 0f
                    crossOffset = 0f
                }
            }
        } while (dragChange != null && !dragChange.isConsumed)

        if (dragChange != null) {
            onStart(dragChange.position)
            onDrag(dragChange, overSlop)
            // drag returns false when the pointer is lost before it lifts, which leads to
            // onCancel; a normal lift leads to onEnd.
            val ended = drag(dragChange.id) { change ->
                onDrag(change, change.positionChange())
                // Each move is consumed after it is reported, so other handlers do not react to it
                // as well.
                change.consume()
            }
            if (!ended) {
                onCancel()
            } else {
                onEnd()
            }
        }
    }
}
