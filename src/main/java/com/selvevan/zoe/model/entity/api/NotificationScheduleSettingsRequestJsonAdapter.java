/*
 * Reads and writes NotificationScheduleSettingsRequest as a one-key JSON object whose schedule
 * value is handed to the adapter Moshi supplies for the content type. The constructor fetches that
 * nested adapter once, and both fromJson and toJson delegate the inner object to it, so that
 * adapter's rules for days, from and to apply inside. Unknown keys are skipped, and a missing or
 * null schedule fails the read.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class NotificationScheduleSettingsRequestJsonAdapter extends JsonAdapter<NotificationScheduleSettingsRequest> {
    private final JsonReader.Options options;

    /**
     * Resolved from Moshi at construction. How the inner object is parsed depends on the adapter
     * Moshi has registered for that type.
     */
    private final JsonAdapter<NotificationScheduleSettingsContentRequest> notificationScheduleSettingsContentRequestAdapter;

    public NotificationScheduleSettingsRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("schedule");
        Set<Annotation> emptySet = Util.NO_ANNOTATIONS;
        this.notificationScheduleSettingsContentRequestAdapter = moshi.adapter(NotificationScheduleSettingsContentRequest.class, emptySet, "schedule");
    }

    @Override
    public NotificationScheduleSettingsRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        NotificationScheduleSettingsContentRequest schedule = null;
        while (reader.hasNext()) {
            // Returns 0 for schedule and -1 for any other key, since the table holds only one
            // name.
            int i = reader.selectName(this.options);
            if (i != -1) {
                if (i != 0)
                    continue;
                schedule = (NotificationScheduleSettingsContentRequest) this.notificationScheduleSettingsContentRequestAdapter.fromJson(reader);
                // A JSON null for schedule is rejected right away, while a missing key is caught
                // after the loop. A repeated key keeps the last value.
                if (schedule == null)
                    throw Util.unexpectedNull("schedule", "schedule", reader);
                continue;
            }
            // Unknown keys are skipped with their whole value, so {"schedule":{...},"extra":[1]}
            // still parses.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        if (schedule == null)
            throw Util.missingProperty("schedule", "schedule", reader);
        return new NotificationScheduleSettingsRequest(schedule);
    }

    @Override
    public void toJson(JsonWriter writer, NotificationScheduleSettingsRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is refused; callers who want JSON null must wrap the adapter with nullSafe.
        if (value_ == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("schedule");
        this.notificationScheduleSettingsContentRequestAdapter.toJson(writer, value_.getSchedule());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NotificationScheduleSettingsRequest)";
    }
}
