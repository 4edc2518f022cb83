package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Reports the start, stop and cancel interactions of a drag and passes the drag on to the callbacks.
 */
public class DragHandler internal constructor(
    private val onDragStarted: suspend CoroutineScope.(PackedPoint) -> Unit,
    private val onDragStopped: suspend CoroutineScope.(PackedVector) -> Unit,
    private val dragStartInteraction: ValueHolder<DragInteraction?>,
    private val eventSink: InteractionSink?,
) {
    /**
     * Any interaction still open is cancelled first, so the sink never sees two open drags.
     */
    public suspend fun startDrag(scope: CoroutineScope, startedState: StartedState) {
        // If we were already dragging - cancel any current ongoing interaction!
        dragStartInteraction.value
            ?.let { eventSink?.send(DragCancel(it)) }
        // Start a new interaction
        val interaction = DragInteraction()
        eventSink?.send(interaction)
        dragStartInteraction.value = interaction
        onDragStarted(scope, startedState.position)
    }
    /**
     * A stop is sent only when a start was recorded; onDragStopped runs either way.
     */
    public suspend fun endDrag(scope: CoroutineScope, stoppedState: StoppedState) {
        dragStartInteraction.value?.let {
            eventSink?.send(DragStop(it))
            // Cleared so a later endDrag or finishDrag sends nothing for this interaction.
            dragStartInteraction.value = null
        }
        onDragStopped(scope, stoppedState.velocity)
    }
    /**
     * Reports a cancel instead of a stop and passes zero velocity.
     */
    public suspend fun finishDrag(scope: CoroutineScope) {
        dragStartInteraction.value?.let {
            eventSink?.send(DragCancel(it))
            dragStartInteraction.value = null
        }
        onDragStopped(scope, PackedVector.Zero)
    }
}
