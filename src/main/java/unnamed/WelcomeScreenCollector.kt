/*
 * Collects every item from the flow and passes each one to a handler bound to the welcome
 * activity.
 */
package unnamed

import com.selvevan.zoe.ui.auth.WelcomeActivity

internal suspend fun WorkScope.WelcomeScreenCollector(flow: EventChannel, activity: WelcomeActivity) {
    FlowSupport.collectEach(flow, WelcomeEventHandler(activity, null))
}
