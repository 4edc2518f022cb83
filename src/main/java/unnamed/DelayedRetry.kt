/*
 * Suspends by calling the owner's retryAfter with the stored delay.
 */
package unnamed

class DelayedRetry(private val owner: RetryHandler, private val delayMillis: Int) {
    suspend fun run() {
        owner.retryAfter(delayMillis)
    }
}
