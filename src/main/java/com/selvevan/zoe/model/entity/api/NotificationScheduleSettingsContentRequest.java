/*
 * Holds the body of a notification schedule settings request: a list of day values under "days"
 * and two long values under "from" and "to". Only days is null-checked, and all three values are
 * stored exactly as passed, with the list reference kept as given.
 */
package com.selvevan.zoe.model.entity.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NotificationScheduleSettingsContentRequest {
    public static final int $stable = 8;
    private final List<Long> days;
    private final long from;
    private final long to;

    public NotificationScheduleSettingsContentRequest(@Json(name = "days") List<Long> days, @Json(name = "from") long from, @Json(name = "to") long to) {
        Intrinsics.checkNotNullParameter(days, "days");
        this.days = days;
        this.from = from;
        this.to = to;
    }

    public final List<Long> getDays() {
        return this.days;
    }

    public final long getFrom() {
        return this.from;
    }

    public final long getTo() {
        return this.to;
    }
}
