/*
 * Suspend lambda that passes the scope received by invoke to collectWithRetry, with a
 * StateSetterLambda built from source using selector 5. invoke builds a fresh instance through
 * create, which stores that scope, and then runs it. label moves to 1 before the call, so a resume
 * after suspension only checks the result.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StateCollector7(
    private val source: ItemTarget,
    completionContinuation: Continuation2?
) : SuspendLambda(2, completionContinuation), PairMapper {

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value, continuation as Continuation2) as StateCollector7).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                throwIfNull(result)
                val scope = collectionScope as ScopeContext
                label = 1
                if (collectWithRetry(scope, StateSetterLambda(source, 5), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> throwIfNull(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private var label = 0
    private var collectionScope: Any? = null

    override fun create(value: Any?, continuation: Continuation2): Continuation2 {
        return StateCollector7(source, continuation).apply {
            collectionScope = value
        }
    }
}
