/*
 * Runs one suspendable call, handle(argument, this), on the LongHandler stored in the LazyHolder,
 * and completes with UnitValue. invoke first builds a fresh copy bound to the given continuation,
 * then starts it. label 0 makes the call, and label 1 handles the resume after a suspension.
 */
package unnamed

class DelayedCallCoroutine(
    @JvmField val value: LazyHolder,
    @JvmField val argument: Long,
    completion: TaskContinuation,
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    @JvmField
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as TaskContinuation) as DelayedCallCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            RuntimeHelpers.throwOnFailure(result)
        } else {
            RuntimeHelpers.throwOnFailure(result)
            val handler = value.value as LongHandler
            // label is set to 1 before the call so that a later resume enters the other branch.
            // That branch only rethrows any failure carried in result; it does not call handle a
            // second time.
            label = 1
            if (handler.handle(argument, this) == suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    override fun create(scope: Any?, completion: TaskContinuation): TaskContinuation {
        return DelayedCallCoroutine(value, argument, completion)
    }
}
