package unnamed

import com.selvevan.zoe.ui.DashboardActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// semantic role: collect the events with the dashboard handler
suspend fun CoroutineScope.runDashboardLoad(events: Flow<Any?>, activity: DashboardActivity) {
    // Suspends until events completes; the handler is created once per call.
    events.collectWith(dashboardLoad(activity))
}
