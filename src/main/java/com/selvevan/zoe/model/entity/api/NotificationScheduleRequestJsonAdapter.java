/*
 * Parses and writes a NotificationScheduleRequest as a JSON object whose only known member,
 * "schedule_enabled", fills the schedule property. Other members are skipped and the flag itself
 * is required and non-null. Writing a null request is refused with a NullPointerException rather
 * than producing JSON null.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class NotificationScheduleRequestJsonAdapter extends JsonAdapter<NotificationScheduleRequest> {
    public static final int $stable = 8;
    private final Options options;
    private final JsonAdapter<Boolean> booleanAdapter;

    public NotificationScheduleRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("schedule_enabled");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "schedule");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NotificationScheduleRequest)";
    }

    @Override
    public NotificationScheduleRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean bool = null;
        while (reader.hasNext()) {
            // Any key other than "schedule_enabled" returns -1; a stray "schedule" member, for
            // example, is skipped and does not set the flag.
            int M = reader.selectName(this.options);
            if (M == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (M == 0 && (bool = this.booleanAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("schedule", "schedule_enabled", reader);
            }
        }
        reader.endObject();
        // Duplicate keys resolve to the last value read, and {} fails here with a missing-property
        // error that names both schedule and schedule_enabled.
        if (bool != null) {
            return new NotificationScheduleRequest(bool.booleanValue());
        }
        throw Util.missingProperty("schedule", "schedule_enabled", reader);
    }

    @Override
    public void toJson(JsonWriter writer, NotificationScheduleRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            writer.beginObject();
            writer.name("schedule_enabled");
            // The primitive getter result is boxed for the Boolean adapter, so false is written as
            // {"schedule_enabled":false}.
            this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getSchedule()));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
