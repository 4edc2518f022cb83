/*
 * Collects the source flow through a ViewEventHandler that wraps the listener, and treats any
 * normal end of that collection as an error. A fresh copy made by create does the work, and label
 * records whether collect has already been called.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class AwaitAndThrowContinuation(
    private val source: EventFlow,
    private val listener: FlowListener,
    completion: Continuation2?
) : SuspendArgLambda(2, completion), Function2<CoroutineScope, Continuation2, Any> {

    private var label: Int = 0

    /**
     * Always reports suspension to the caller, whatever the copy's invokeSuspend returned.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation2): Any {
        (create(p1, p2) as AwaitAndThrowContinuation).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        return AwaitAndThrowContinuation(source, listener, completion)
    }

    override fun invokeSuspend(p0: Any?): Any {
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(p0)
                val callback = ViewEventHandler(listener, 1)
                label = 1
                if (source.collect(callback, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> Coroutines.throwOnFailure(p0)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached when collect returns without suspending, or when it resumes normally at label 1.
        // A finished collection ends in IllegalStateFailure, not in a result.
        throw IllegalStateFailure(null)
    }
}
