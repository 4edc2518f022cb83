/*
 * Every 6000 ms, moves the pacer to the next position in the cycle, wrapping back to 0 after the
 * last.
 */
package unnamed

class RotatingPoller(
    private val basePacer: DataSource,
    private val cycle: List<Any?>,
) {
    suspend fun run(scope: CoroutineScope2) {
        var pacer: DataSource = basePacer
        var items: List<Any?> = cycle
        var iterations: Int = Int.MAX_VALUE

        var loop = 0
        while (loop < iterations) {
            ChatUiSupport.delay(6000L)

            // With 3 items and current index 2, (2 + 1) % 3 gives 0; an empty list makes % throw
            // ArithmeticException.
            val nextIndex = (pacer.currentIndex() + 1) % items.size
            DataSource.moveTo(pacer, nextIndex)
            loop++
        }
    }
}
