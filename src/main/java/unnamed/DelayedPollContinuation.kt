/*
 * Waits for the first input sample from PointerAwaits.awaitNext whose timestamp is at least 40
 * past pollSource's timestamp, then returns it. Label 0 computes that deadline. Label 1 resumes
 * with a candidate, and the deadline and scope are kept in fields across each suspension. For
 * example, a source timestamp of 1000 gives a deadline of 1040: samples at 1010 and 1039 are
 * skipped, and one at 1040 is returned.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class DelayedPollContinuation(
    private val pollSource: InputSample,
    completion: Continuation2?
) : RestrictedSuspendArgLambda(completion), Function2<DensityContinuation, Continuation2, Any?> {

    /**
     * Deadline kept across suspensions, because the local timeout is lost when invokeSuspend
     * returns.
     */
    private var deadline: Long = 0L
    private var label: Int = 0
    private var state: Any? = null

    override fun invoke(p1: DensityContinuation, p2: Continuation2): Any? {
        val continuation = create(p1, p2)
        return (continuation as DelayedPollContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val delayableScope: DensityContinuation
        val timeout: Long
        var candidate: InputSample
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(result)
                delayableScope = state as DensityContinuation
                val startTime = pollSource.timestamp
                delayableScope.node.owner.configuration()
                timeout = startTime + 40L
            }
            1 -> {
                timeout = deadline
                delayableScope = state as DensityContinuation
                Coroutines.throwOnFailure(result)
                candidate = result as InputSample
                // A resumed candidate is checked before looping, so one that already meets the
                // deadline is returned without waiting again.
                if (candidate.timestamp >= timeout) {
                    return candidate
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Keep polling until a sample is at least 40 newer than the source one
        do {
            // The scope and deadline are saved before each await, so the label 1 branch can
            // restore them.
            state = delayableScope
            deadline = timeout
            label = 1
            val nextFetch = PointerAwaits.awaitNext(delayableScope, this, 3)
            if (nextFetch === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            candidate = nextFetch as InputSample
        } while (candidate.timestamp < timeout)

        return candidate
    }

    override fun create(state: Any?, completion: Continuation2?): Continuation2 {
        val continuation = DelayedPollContinuation(pollSource, completion)
        continuation.state = state
        return continuation
    }
}
