/*
 * Starts LifecycleUtils.repeatInState for the given holder and state, running a
 * DashboardLaunchCoroutine3 built from the event channel and activity.
 */
package unnamed

import com.selvevan.zoe.ui.DashboardActivity

class DashboardLifecycleCollector(
    private val lifecycle: LifecycleHolder,
    private val state: LifecycleState,
    private val viewModel: EventChannel,
    private val activity: DashboardActivity
) {
    suspend fun collect() {
        LifecycleUtils.repeatInState(lifecycle, state, DashboardLaunchCoroutine3(viewModel, activity))
    }
}
