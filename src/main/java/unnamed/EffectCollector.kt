/*
 * Suspend lambda that hands the scope received by invoke to collectWithRetry, together with a
 * StateSetterLambda built from source with selector 12. invoke gets a fresh instance from create,
 * which stores that scope, and then runs it. label records whether the single suspending call has
 * started.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class EffectCollector(
    private val source: ItemTarget,
    completionContinuation: Continuation2?
) : SuspendLambda(2, completionContinuation), PairMapper {

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value, continuation as Continuation2) as EffectCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                throwIfNull(result)
                val scope = collectionScope as ScopeContext
                // Set before the call, so that a resume after suspension enters branch 1 and does
                // not start the collection again.
                label = 1
                if (collectWithRetry(scope, StateSetterLambda(source, 12), this) === COROUTINE_SUSPENDED) {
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
        return EffectCollector(source, continuation).apply {
            collectionScope = value
        }
    }
}
