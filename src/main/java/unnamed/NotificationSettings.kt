/*
 * Holds nullable notification preferences, each getter and setter annotated with a JsonKey naming
 * the serialized field it maps to.
 */
package unnamed

class NotificationSettings(
    @get:JsonKey("message_preview") @set:JsonKey("message_preview")
    var messagePreview: Boolean? = null,
    @get:JsonKey("sound") @set:JsonKey("sound")
    var sound: Boolean? = null,
    @get:JsonKey("schedule_enabled") @set:JsonKey("schedule_enabled")
    var scheduleEnabled: Boolean? = null,
    @get:JsonKey("schedule") @set:JsonKey("schedule")
    var schedule: DateRangeFilter? = null,
)
