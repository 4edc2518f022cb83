/*
 * Passes the event channel and a DashboardEventAction wrapping the activity, with a null second
 * argument, to pl3.n.
 */
package unnamed

import com.selvevan.zoe.ui.DashboardActivity

class DashboardLaunchCoroutine(
    private val scope: EventChannel,
    private val activity: DashboardActivity,
) {
    suspend fun run() {
        pl3.n(scope, DashboardEventAction(activity, null))
    }
}
