/*
 * Suspend lambda that awaits repository.syncLocation. The invoke argument is dropped, because
 * create copies only the repository. label moves to 1 before the call, so resuming after
 * suspension only checks the result and finishes with Unit instead of syncing again. Any other
 * label throws.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SyncLambda(
    private val repository: SyncRepository,
    completionContinuation: Continuation2?
) : SuspendLambda(2, completionContinuation), PairMapper {

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value, continuation as Continuation2) as SyncLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                throwIfNull(result)
                label = 1
                if (repository.syncLocation(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> throwIfNull(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private var label = 0

    override fun create(value: Any?, continuation: Continuation2): Continuation2 {
        return SyncLambda(repository, continuation)
    }
}
