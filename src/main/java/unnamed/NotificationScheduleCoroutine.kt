/*
 * Sends the notification on/off choice to the scheduler; when turned off, it then also resets the
 * schedule settings to an empty date with zero values.
 */
package unnamed

import com.selvevan.zoe.model.entity.api.NotificationScheduleRequest
import com.selvevan.zoe.model.entity.api.NotificationScheduleSettingsContentRequest
import com.selvevan.zoe.model.entity.api.NotificationScheduleSettingsRequest

private suspend fun PreferencesViewModel.sendNotificationSchedule(isEnabled: Boolean) {
    scheduler.scheduleNotification(NotificationScheduleRequest(isEnabled))
    if (!isEnabled) scheduler.updateNotificationSettings(NotificationScheduleSettingsRequest(
        NotificationScheduleSettingsContentRequest(DateUtils.EMPTY_DATE, 0, 0)
    ))
}
