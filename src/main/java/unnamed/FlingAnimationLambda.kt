/*
 * Suspend lambda that runs flingWithDecay from value 0 at the captured velocity with decaySpec.
 * The block it passes is a ComposeLambda2 that joins scrollState to the scope handed to invoke.
 * create copies the captured values into a new instance and stores that scope, and label tracks
 * whether the fling has started.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlingAnimationLambda(
    private val velocity: Float,
    private val decaySpec: ScrollAnimationSpec,
    private val scrollState: ScrollTracker,
    completionContinuation: Continuation2?
) : SuspendLambda(2, completionContinuation), PairMapper {

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value, continuation as Continuation2) as FlingAnimationLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                throwIfNull(result)
                val scope = flingScope as ScrollingScope
                // The block is built on each run because it captures the scope of this particular
                // invocation.
                val block = ComposeLambda2(1, scrollState, scope)
                // Set before the suspending call, so that a resume only checks the result and does
                // not start a second fling.
                label = 1
                if (flingWithDecay(0f, velocity, 0f, decaySpec, block, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> throwIfNull(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private var label = 0
    private var flingScope: Any? = null

    override fun create(value: Any?, continuation: Continuation2): Continuation2 {
        return FlingAnimationLambda(velocity, decaySpec, scrollState, continuation).apply {
            flingScope = value
        }
    }
}
