/*
 * Runs as a suspending two-argument lambda that collects source into a LabelSource built over
 * state, and it finishes with Unit once collection ends. Each call to invoke makes a fresh copy
 * through create, so label starts at 0 and no instance's state machine is reused.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StateCollector2(val source: EventChannel, val state: SharedState, continuation: Continuation<Any?>?) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<Any?>) as StateCollector2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val intrinsics = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Coroutines.throwOnFailure(result)
        } else {
            Coroutines.throwOnFailure(result)
            val collector = LabelSource(state, 3)
            // label is set to 1 before collect, so that a resumption after suspension enters the
            // label-1 branch. That branch only rethrows a failed result and then returns Unit.
            this.label = 1
            if (source.collect(collector, this) === intrinsics) {
                return intrinsics
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return StateCollector2(source, state, completion)
    }
}
