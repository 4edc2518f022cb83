/*
 * Wraps a continuation so code running for an input handler node can use that node's density and
 * suspend on a state change with a timeout. awaitStateChange stores the pending
 * CancellableContinuation and the state it waits on. withDelay starts a job on the node's
 * coroutine scope that fails the pending wait with DelayTimeoutException once the delay passes,
 * and cancels that job when the block ends. tryWithDelay turns that timeout into null. Resuming
 * the wrapper removes it from the node's settled collection under that collection's lock, then
 * hands the result to the delegate.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException

class DensityContinuation<T>(
    private val scope: InputHandlerNode,
    private val delegate: Continuation<T>,
) : Density by scope, Continuation<T> {
    override val context: CoroutineContext = EmptyCoroutineContext
    /**
     * Only one pending wait is kept, and each awaitStateChange call replaces it.
     */
    private var continuation: CancellableContinuation<Unit>? = null
    private var state: DelayState = DelayState.Main

    suspend fun awaitStateChange(state: DelayState): Unit = suspendCancellableCoroutine { continuation ->
        this.state = state
        this.continuation = continuation
    }

    /**
     * Returns half of the amount by which the minimum touch size exceeds the node's size on each
     * axis, or zero where the node is already as large; without layout coordinates the node counts
     * as zero size. For example, a 48x48 minimum and a 40x60 layout give Size(4, 0).
     */
    fun centerOffset(): Size {
        val size = with(scope) { touchConfig.minimumSize.toSize() }
        val layoutSize = scope.layoutCoordinates?.size ?: IntSize.Zero

        val horizontalOffset = maxOf(0.0f, size.width - layoutSize.width) / 2f
        val verticalOffset = maxOf(0.0f, size.height - layoutSize.height) / 2f

        return Size(horizontalOffset, verticalOffset)
    }

    suspend fun withDelay(delayMillis: Long, block: suspend DensityContinuation<T>.() -> T): T {
        if (delayMillis <= 0L) {
            // A non-positive delay fails the pending wait right away
            continuation?.takeIf { it.isActive }?.resumeWithException(DelayTimeoutException(delayMillis))
        }

        // Launch a timeout that fails the pending wait once the delay has passed
        val delayContinuation = scope.coroutineScope.launch {
            delay(delayMillis)
            continuation?.takeIf { it.isActive }?.resumeWithException(DelayTimeoutException(delayMillis))
        }

        // The finally block cancels the timer even when the block throws, so an old timer cannot
        // fail a later wait.
        try {
            return block()
        } finally {
            // Cleanup the timeout
            delayContinuation.cancel()
        }
    }

    /**
     * Only DelayTimeoutException becomes null; any other exception, cancellation included, still
     * propagates.
     */
    suspend fun tryWithDelay(delayMillis: Long, block: suspend DensityContinuation<T>.() -> T): T? =
        try {
            withDelay(delayMillis, block)
        } catch (e: DelayTimeoutException) {
            null
        }

    @Override
    override fun resumeWith(result: Result<T>) {
        // Locks on the settled collection itself for the removal only; the delegate is resumed
        // outside the lock.
        synchronized(scope.settled) {
            scope.settled.remove(this)
        }
        delegate.resumeWith(result)
    }
}
