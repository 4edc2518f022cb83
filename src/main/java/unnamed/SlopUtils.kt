/*
 * Waits for a tracked pointer to move vertically past a touch slop, then passes the movement
 * beyond the slop to a callback. The slop is viewConfiguration.speed, scaled down by slopFactor
 * when type is 2. If the tracked pointer lifts, tracking moves to another pressed pointer. The
 * wait ends with null when the change is consumed elsewhere or no pointer stays pressed.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sign

object SlopUtils {
    /**
     * Equals 0.125 / 18, about 0.00694.
     */
    val slopFactor = 0.125f / 18
    suspend fun awaitPointerSlop(
        pn: DensityContinuation,
        pointerId: Long,
        type: Int,
        onSlopReached: SlopCallback
    ): PointerChange? {
        val event = pn.scope.currentEvent.changes.firstOrNull { PointerIds.areEqual(it.id, pointerId) } ?: return null
        if (!event.pressed) return null

        val slop = when (type) {
            2 -> pn.scope.viewConfiguration.speed * slopFactor
            else -> pn.scope.viewConfiguration.speed
        }
        var accumulatedPan = 0f
        var pointerIdLocal = pointerId
        while (true) {
            val pointerEvent = DefinitionHelper.awaitEvent(pn)
            // The !! requires the tracked pointer to appear in every awaited event.
            val change = pointerEvent.changes.firstOrNull { PointerIds.areEqual(it.id, pointerIdLocal) }!!

            if (change.isConsumed()) break

            if (SharedExtensions.changedToUp(change)) {
                // follow another pointer that is still pressed, if any
                val anotherPointer = pointerEvent.changes.firstOrNull { it.pressed } ?: break
                pointerIdLocal = anotherPointer.id
            } else {
                accumulatedPan += Offsets.getY(change.position) - Offsets.getY(change.previousPosition)

                if (abs(accumulatedPan) < slop) {
                    pn.awaitStateChange(PointerPass.Final)

                    if (change.isConsumed()) break
                } else {
                    // The slop is subtracted on the side of the motion: an accumulated pan of -30
                    // with a slop of 8 reports -22.
                    val offset = accumulatedPan - accumulatedPan.sign * slop

                    onSlopReached.invoke(change, offset)

                    if (change.isConsumed()) return change

                    // If the callback left the change unconsumed, the count restarts and the slop
                    // must be crossed again.
                    accumulatedPan = 0f
                }
            }
        }

        return null
    }
}
