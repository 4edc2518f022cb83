/*
 * Forwards the given amount to waitFor on the receiver, suspending while it runs.
 */
package unnamed

suspend fun WaitTarget.waitAmount(n: Float) {
    waitFor(n)
}
