/*
 * Passes the input change's position, as an offset, to the sink along with the density.
 */
package unnamed

class ScheduleSaveCoroutine(
    private val sink: ThreeArgFunction,
    private val density: SuspendingDensity,
    private val request: InputChange
) {
    suspend fun run() {
        val range = PointerOffset(request.position)
        sink.apply(density, range)
    }
}
