/*
 * Carries one flag for whether a notification schedule is turned on, read from and written to the
 * JSON key "schedule_enabled" as the schedule property.
 */
package com.selvevan.zoe.model.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NotificationScheduleRequest {
    public static final int $stable = 0;
    private final boolean schedule;

    public NotificationScheduleRequest(@Json(name = "schedule_enabled") boolean schedule) {
        this.schedule = schedule;
    }

    public final boolean getSchedule() {
        return this.schedule;
    }
}
