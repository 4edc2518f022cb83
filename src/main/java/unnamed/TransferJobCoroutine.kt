/*
 * Loops over drag gestures for as long as store stays active and reports how each drag ended to
 * cache. Each round waits for a drag start with a fresh velocity tracker, then tracks the drag. It
 * sends DragStopped with the measured velocity or DragCancelled. A cancellation while store is
 * still active drops only the current drag; any other failure reports a cancel and ends the loop.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Sigue arrastres mientras [store] esté activo y envía a [cache] cómo terminó cada uno.
 */
class TransferJobCoroutine(
    val store: CoroutineScope,
    val onStart: ValueState,
    val onFinish: ValueState,
    val action: Orientation,
    val cache: DragEventChannel,
    val reverse: Boolean,
) : suspend (PointerScope) -> Unit {
    override suspend operator fun invoke(scope: PointerScope) {
        while (store.isActive) {
            val tracker = DragVelocityTracker()
            // A null start restarts the loop without sending anything, so only drags that actually
            // started produce an event.
            val start = Coroutines.awaitDragStart(
                scope,
                this.onStart,
                this.onFinish,
                tracker,
                this.action,
            ) ?: continue

            val channel = this.cache
            val completed = try {
                Coroutines.trackDrag(
                    scope, start.first, start.second, tracker, channel, this.reverse, this.action,
                )
            } catch (e: CancellationException) {
                // Si el scope sigue activo, solo se cancela este arrastre.
                if (!store.isActive) {
                    channel.trySend(DragCancelled)
                    throw e
                }
                channel.trySend(DragCancelled)
                continue
            } catch (e: Throwable) {
                channel.trySend(DragCancelled)
                throw e
            }

            // When trackDrag returns false, the drag did not complete and is reported as cancelled
            // rather than stopped.
            val event = if (completed) {
                val velocity = VelocityPacking.pack(
                    tracker.xTracker.calculateVelocity(),
                    tracker.yTracker.calculateVelocity(),
                )
                // With reverse set, both velocity components are negated, so (120, -40) becomes
                // (-120, 40).
                val mult = if (this.reverse) -1.0f else 1.0f
                DragStopped(
                    VelocityPacking.pack(
                        VelocityValue.x(velocity) * mult,
                        VelocityValue.y(velocity) * mult,
                    ),
                )
            } else {
                DragCancelled
            }
            channel.trySend(event)
        }
    }
}
