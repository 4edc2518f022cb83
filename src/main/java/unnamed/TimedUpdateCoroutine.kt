/*
 * Runs one timed update on the owner. It builds a fresh buffer from the input through the spec's
 * factory, sets the target value from the policy and marks the owner running. It then snapshots
 * the state into a TimedState and hands it to updateWithTimeout with an invoker that shares a
 * TimeoutFlag. On normal return and on cancellation alike it clears the buffer, resets the
 * deadline and clears running; on cancellation it then rethrows.
 */
package unnamed

import java.util.concurrent.CancellationException

class TimedUpdateCoroutine(
    private val owner: Animatable2,
    private val input: Any?,
    private val policy: UpdatePolicy,
    private val timeoutMillis: Long,
    private val block: Mapper,
) {

    suspend fun run(): TimedResult {
        owner.run {
            try {
                val buffer = spec.factory.invoke(input) as SpanBuffer
                state.buffer = buffer
                val initial = policy.targetValue
                targetValue.value = initial
                running.value = true
                val initialState = TimedState(
                    origin = state.origin,
                    value = state.value,
                    buffer = copyBuffer(state.buffer),
                    deadline = state.deadline,
                    token = Long.MIN_VALUE,
                    flag = state.flag
                )
                val flag = TimeoutFlag()
                val invoker = MultiActionLambda2(this, initialState, block, flag, 0)
                updateWithTimeout(initialState, policy, timeoutMillis, invoker)
                // End reason 1 means the shared flag reads completed after the update; any other
                // outcome, such as running out of time, gives 2.
                val endReason = if (flag.completed) 1 else 2
                state.buffer.clear()
                state.deadline = Long.MIN_VALUE
                running.value = false
                return TimedResult(initialState, endReason)
            } catch (e: CancellationException) {
                state.buffer.clear()
                state.deadline = Long.MIN_VALUE
                running.value = false
                throw e
            }
        }
    }
}
