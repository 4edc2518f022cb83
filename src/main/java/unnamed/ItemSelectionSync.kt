/*
 * Runs as a resumable state machine over a pointer-input scope. Label 0 starts the first-down
 * wait, label 1 resumes with that down change, and label 2 resumes with each later pointer event.
 * The scope handed to create is kept in receiver and written back before every suspension, so it
 * is still there after resumption. controller is shared state: activePointer and lastPosition are
 * overwritten on every handled event, and activePointer becomes null once the loop ends.
 */
package unnamed

/**
 * Pointer loop: waits for the first press, then keeps [controller] on a pressed pointer
 * (the active one if it is still down, otherwise the first pressed one) until every
 * pointer is lifted.
 */
class ItemSelectionSync(val controller: PointerTracker, continuation: Continuation2) :
    SuspendArgLambda(continuation), Invokable2 {
    /**
     * 0 means not started, 1 means waiting for the first down, and 2 means waiting for the next
     * event. Any other value throws.
     */
    var label: Int = 0
    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as DensityContinuation, p2 as Continuation2) as ItemSelectionSync).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val scope: DensityContinuation
        var event: Any?
        when (label) {
            0, 1 -> {
                val down: Any?
                if (label == 0) {
                    Coroutines.throwOnFailure(result)
                    scope = receiver as DensityContinuation
                    receiver = scope
                    label = 1
                    down = PointerAwaits.awaitFirstDown(scope, this, 2)
                    if (down === suspended) {
                        return suspended
                    }
                } else {
                    scope = receiver as DensityContinuation
                    Coroutines.throwOnFailure(result)
                    // On resumption the awaited down change arrives as result rather than as a
                    // return value.
                    down = result
                }
                val change = down as PointerChange
                controller.activePointer = PointerKey(change.id)
                controller.lastPosition = OffsetBox(change.position)
                receiver = scope
                label = 2
                event = PointerEvents.awaitPointerEvent(scope, this)
                if (event === suspended) {
                    return suspended
                }
            }
            2 -> {
                scope = receiver as DensityContinuation
                Coroutines.throwOnFailure(result)
                event = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Example of one pass: with pointers 3 and 5 pressed and 5 active, 5 stays followed. If 5
        // was lifted and 3 is still down, 3 is picked as the first pressed change and becomes the
        // active pointer.
        do {
            val changes = (event as PointerEventData).changes
            val pressed = ArrayList<Any?>(changes.size)
            for (i in 0 until changes.size) {
                val change = changes[i]
                if ((change as PointerChange).pressed) {
                    pressed.add(change)
                }
            }

            // Prefer the change that belongs to the pointer already being followed
            var match: Any? = null
            for (i in 0 until pressed.size) {
                val candidate = pressed[i]
                val id = (candidate as PointerChange).id
                val active = controller.activePointer
                if (active != null && id == active.value) {
                    match = candidate
                    break
                }
            }
            var change = match as PointerChange?
            if (change == null) {
                change = CollectionUtils.firstOrNull(pressed) as PointerChange?
            }
            if (change != null) {
                controller.activePointer = PointerKey(change.id)
                controller.lastPosition = OffsetBox(change.position)
            }

            // Checked after the update step, which changed nothing on an empty list because no
            // pressed change was found.
            if (pressed.isEmpty()) {
                // Every pointer is up, so nothing is followed any more
                controller.activePointer = null
                return UnitValue.INSTANCE
            }
            receiver = scope
            label = 2
            event = PointerEvents.awaitPointerEvent(scope, this)
        } while (event !== suspended)
        return suspended
    }

    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        val task = ItemSelectionSync(controller, completion)
        // The scope argument is stored so that invokeSuspend can read it from receiver at label 0.
        task.receiver = value
        return task
    }
}
