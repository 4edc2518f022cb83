/*
 * Passes the repository and a new DashboardBlock for the activity to pl3.n.
 */
package unnamed

import com.selvevan.zoe.ui.DashboardActivity

internal suspend fun dashboardCoroutine(repository: EventChannel, activity: DashboardActivity) {
    pl3.n(repository, DashboardBlock(activity, null))
}
