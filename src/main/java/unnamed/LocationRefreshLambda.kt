/*
 * Suspend lambda that awaits launchReviewFlow2 on the captured LocationPermissionFragment. The
 * argument passed to invoke is ignored, because create copies only the fragment. label moves to 1
 * before the call, so a resume after suspension only checks the result and does not start the flow
 * again.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LocationRefreshLambda(
    private val locator: LocationPermissionFragment,
    completionContinuation: Continuation2?
) : SuspendLambda(2, completionContinuation), PairMapper {

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value, continuation as Continuation2) as LocationRefreshLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                throwIfNull(result)
                label = 1
                if (locator.launchReviewFlow2(this) === COROUTINE_SUSPENDED) {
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
        return LocationRefreshLambda(locator, continuation)
    }
}
