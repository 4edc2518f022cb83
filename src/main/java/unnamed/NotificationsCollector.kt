/*
 * Returns a coroutine block that passes the event flow to collectEach with a DashboardEventHandler
 * bound to the activity.
 */
package unnamed

import com.selvevan.zoe.ui.DashboardActivity
import kotlinx.coroutines.CoroutineScope

internal fun collectDashboardEvents(
    events: EventFlow,
    activity: DashboardActivity
): suspend CoroutineScope.() -> Unit = {
    collectEach(events, DashboardEventHandler(activity, null))
}
