/*
 * Builds a collect task for the activity and hands it to LifecycleRepeat with the given lifecycle
 * and state.
 */
package unnamed

import com.selvevan.zoe.ui.DashboardActivity

class DashboardFlowCoroutine(
    private val state: ScreenLifecycle,
    private val flow: LifecycleState,
    private val collector: EventFlow,
    private val activity: DashboardActivity,
) {
    suspend operator fun invoke() {
        val task = DashboardCollectTask(collector, null, activity)
        LifecycleRepeat.repeatWhileInState(state, flow, task)
    }
}
