/*
 * Holds notification preferences for message preview, sound, and a schedule with its enable flag,
 * and toString prints all four fields by name.
 */
package unnamed

data class NotificationSettings(
    val messagePreview: Boolean,
    val sound: Boolean,
    val scheduleEnabled: Boolean,
    val schedule: NotificationSchedule,
) {
    @Override
    override fun toString(): String {
        return "NotificationSettings(messagePreview=$messagePreview, sound=$sound, scheduleEnabled=$scheduleEnabled, schedule=$schedule)"
    }
}
