/*
 * Holds a user's notification preferences as three nullable flags and an optional nested schedule.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * The schedule key is read as a nested node into FirebaseNotificationSchedule. Scheduling is
 * toggled separately through schedule_enabled.
 */
@IgnoreExtraProperties
class FirebaseNotificationSettings(
    @get:PropertyName("message_preview")
    @set:PropertyName("message_preview")
    var messagePreview: Boolean? = null,
    @get:PropertyName("sound")
    @set:PropertyName("sound")
    var sound: Boolean? = null,
    @get:PropertyName("schedule_enabled")
    @set:PropertyName("schedule_enabled")
    var scheduleEnabled: Boolean? = null,
    @get:PropertyName("schedule")
    @set:PropertyName("schedule")
    var schedule: FirebaseNotificationSchedule? = null
)
