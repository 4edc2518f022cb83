/*
 * Collects the event channel through FlowCollecting.collectLatest and passes each event to a
 * collector bound to the dashboard activity.
 */
package unnamed

import com.selvevan.zoe.ui.DashboardActivity

internal class DashboardLaunchCoroutine3(
    private val flow: EventChannel,
    private val activity: DashboardActivity
) {
    suspend fun run() {
        FlowCollecting.collectLatest(flow, DashboardEventCollector(activity))
    }
}
