/*
 * Collects the request source through FlowOperators.collectWith, handing it a
 * DashboardEventHandler built around the dashboard activity.
 */
package unnamed

import com.selvevan.zoe.ui.DashboardActivity
import kotlinx.coroutines.CoroutineScope

class DashboardCollectLambda(
    private val flow: RequestSource,
    private val activity: DashboardActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val handler = DashboardEventHandler(activity, null)
        FlowOperators.collectWith(flow, handler)
    }
}
