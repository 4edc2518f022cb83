package unnamed

import com.selvevan.zoe.ui.DashboardActivity
import kotlinx.coroutines.flow.collectLatest

class DashboardNotificationsCollector(private val activity: DashboardActivity) {

    // forwards in-app notification events to the dashboard while the activity is alive
    suspend fun collectNotifications() {
        // collectLatest cancels an unfinished handler when a newer event arrives, and suspends
        // until the flow ends.
        activity.inAppNotificationHandlerLazy.value.eventFlow.collectLatest(DashboardStateCollector(activity, null))
    }
}
