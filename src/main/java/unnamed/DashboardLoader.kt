/*
 * Wraps the repository and activity in a DashboardCoroutine and passes it, with feedFlow and
 * stateFlow, to LifecycleHelper.collectOnLifecycle.
 */
package unnamed

import com.selvevan.zoe.ui.DashboardActivity

suspend fun dashboardLoader(
    feedFlow: j84,
    stateFlow: LifecycleState,
    repository: EventChannel,
    activity: DashboardActivity
) {
    val hm = DashboardCoroutine(repository, null, activity)
    LifecycleHelper.collectOnLifecycle(feedFlow, stateFlow, hm)
}
