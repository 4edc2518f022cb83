/*
 * Immutable wrapper that nests a schedule content request under a single schedule key, for Moshi
 * to serialize through its generated adapter.
 */
package com.selvevan.zoe.model.entity.api;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NotificationScheduleSettingsRequest {
    private final NotificationScheduleSettingsContentRequest schedule;

    public NotificationScheduleSettingsRequest(@Json(name = "schedule") NotificationScheduleSettingsContentRequest schedule) {
        // Rejects a null schedule at construction, so getSchedule never returns null.
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        this.schedule = schedule;
    }

    public final NotificationScheduleSettingsContentRequest getSchedule() {
        return this.schedule;
    }
}
