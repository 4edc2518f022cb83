package com.selvevan.zoe.model.entity.api;

import unnamed.Intrinsics;
import unnamed.JsonField;
import unnamed.JsonModel;

/**
 * Wraps the schedule under the single JSON key "schedule".
 */
@JsonModel(generateAdapter = true)
public final class NotificationScheduleSettingsRequest {
    private final NotificationScheduleSettingsContentRequest schedule;

    public NotificationScheduleSettingsRequest(@JsonField(name = "schedule") NotificationScheduleSettingsContentRequest schedule) {
        // Null is rejected here, so getSchedule never returns null.
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        this.schedule = schedule;
    }

    public final NotificationScheduleSettingsContentRequest getSchedule() {
        return this.schedule;
    }
}
