/*
 * Passes scroll left over after children to delta, and leftover fling velocity to fling, on the
 * state read from stateHolder. It keeps flingInProgress true from a fling-sourced pre-scroll until
 * onPostFling. With enabled false it consumes nothing but still sets and clears the flag.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.compose.runtime.State

class NestedScrollConnectionImpl(
    private val stateHolder: State<NestedScrollState>, private val enabled: Boolean
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (source == NestedScrollSource.Fling) {
            stateHolder.value.flingInProgress.value = true
        }
        return Offset.Zero
    }

    override fun onPostScroll(
        consumed: Offset, available: Offset, source: NestedScrollSource
    ) = if (enabled) stateHolder.value.delta(available) else Offset.Zero

    override suspend fun onPreFling(available: Velocity) = Velocity.Zero

    /**
     * Consumed velocity is available minus what fling returns; for example, with 1000 available
     * and 300 returned, 700 is reported as consumed.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity) =
        (if (!enabled) Velocity.Zero else available - stateHolder.value.fling(available))
                .also {
                    stateHolder.value.flingInProgress.value = false
                }
}
