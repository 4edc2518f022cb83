/*
 * Forwards every Density call to the wrapped instance and adds a readiness check: awaitReady locks
 * and then unlocks the gate unless already ready or busy, and requireReady throws when that check
 * returns false.
 */
package unnamed

import androidx.compose.ui.unit.Density

internal class SuspendingDensity(
    private val density: Density
) : DensityScope, Density by density {

    private val data: DensityGate = DensityGate(false)
    internal var ready: Boolean = false
    private var busy: Boolean = false

    override suspend fun awaitReady(): Boolean {
        // waits on the gate unless already ready or busy
        if (!ready && !busy) {
            data.lock(null)
            data.unlock(null)
        }
        return ready
    }

    override suspend fun requireReady() {
        if (!awaitReady()) {
            throw NotReadyException()
        }
    }
}
