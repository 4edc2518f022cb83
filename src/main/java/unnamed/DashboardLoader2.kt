/*
 * Collects the event channel with a DashboardCollector built around the given activity.
 */
package unnamed

import com.selvevan.zoe.ui.DashboardActivity

internal class DashboardLoader2(
    private val source: EventChannel,
    private val activity: DashboardActivity,
) {
    suspend fun run() = source.collectEach(DashboardCollector(activity))
}
