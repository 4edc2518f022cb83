/*
 * Groups the preview, sound and schedule-enabled flags with a NotificationSchedule.
 */
package com.selvevan.zoe.model.entity.view

data class NotificationSettings(
    val messagePreview: Boolean,
    val sound: Boolean,
    val scheduleEnabled: Boolean,
    val schedule: NotificationSchedule
)
