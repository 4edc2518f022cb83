/*
 * Collects events from the channel with a collector block built around the given
 * send-power-message activity.
 */
package unnamed

import com.selvevan.ui.powermessages.send.SendPowerMessageActivity

internal class SendPowerMessageJob(
    private val flow: EventChannel,
    private val activity: SendPowerMessageActivity,
) {
    suspend fun run() {
        val collector = SendPowerMessageBlock(null, activity)
        flow.collectEvents(collector)
    }
}
