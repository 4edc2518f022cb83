/*
 * Runs action and then awaits ParagraphBoundaries.awaitRelease, again and again, while
 * ChatUiSupport.hasActiveJob(condition) holds. It returns Unit when the job is inactive at the
 * start of a round. A CancellationException from the action or from the first wait moves to a
 * cancellation step. There, if the job is gone, the exception is rethrown; otherwise it waits for
 * release again and retries the action. Label records which call was pending, and each resume
 * branch maps it back to a step.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class RetryOnCancellationContinuation(
    private val condition: CoroutineContext,
    private val action: Function2<DensityContinuation, Continuation2, Any?>,
    completion: Continuation2?
) : RestrictedSuspendArgLambda(completion), Function2<DensityContinuation, Continuation2, Any?> {

    private var label: Int = 0

    // Variable to hold the scope `p1` between suspensions
    private var state: Any? = null

    override fun invoke(p1: DensityContinuation, p2: Continuation2): Any? {
        return (create(p1, p2) as RetryOnCancellationContinuation).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        val cont = RetryOnCancellationContinuation(condition, action, completion)
        cont.state = value
        return cont
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val p1: DensityContinuation
        // The last CancellationException caught, which the cancellation step rethrows.
        var error: CancellationException? = null
        // 0: run the action, 1: wait after the action, 2: wait after a cancellation
        var step: Int

        when (label) {
            0 -> {
                Coroutines.throwOnFailure(p0)
                p1 = state as DensityContinuation
                step = 0
            }
            // Resumed after action: success goes to the wait, and a cancellation goes to step 2.
            1 -> {
                p1 = state as DensityContinuation
                step = try {
                    Coroutines.throwOnFailure(p0)
                    1
                } catch (e: CancellationException) {
                    error = e
                    2
                }
            }
            // Resumed after the wait that follows action: success loops back to run the action
            // again.
            2 -> {
                p1 = state as DensityContinuation
                step = try {
                    Coroutines.throwOnFailure(p0)
                    0
                } catch (e: CancellationException) {
                    error = e
                    2
                }
            }
            // Resumed after the wait in the cancellation step. Any failure here is not caught and
            // propagates.
            3 -> {
                p1 = state as DensityContinuation
                Coroutines.throwOnFailure(p0)
                step = 0
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        while (true) {
            when (step) {
                0 -> {
                    // Checked before every run of the action, so an inactive job ends the loop
                    // normally.
                    if (!ChatUiSupport.hasActiveJob(condition)) {
                        return Unit
                    }
                    step = try {
                        state = p1
                        label = 1
                        if (action(p1, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        1
                    } catch (e: CancellationException) {
                        error = e
                        2
                    }
                }
                1 -> {
                    step = try {
                        state = p1
                        label = 2
                        if (ParagraphBoundaries.awaitRelease(p1, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        0
                    } catch (e: CancellationException) {
                        error = e
                        2
                    }
                }
                else -> {
                    if (!ChatUiSupport.hasActiveJob(condition)) {
                        // error is non-null here, because step 2 is only ever set inside a catch
                        // that assigns it.
                        throw error!!
                    }
                    state = p1
                    label = 3
                    // Unlike the wait in step 1, this one is not wrapped in try, so a cancellation
                    // here propagates.
                    if (ParagraphBoundaries.awaitRelease(p1, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    step = 0
                }
            }
        }
    }
}
