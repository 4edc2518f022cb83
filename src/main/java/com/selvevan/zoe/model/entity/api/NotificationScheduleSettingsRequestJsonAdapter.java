package com.selvevan.zoe.model.entity.api;

import unnamed.JsonInputReader;
import unnamed.Intrinsics;
import unnamed.JsonModelAdapter;
import unnamed.EmptyQualifierSet;
import unnamed.JsonErrors;
import unnamed.JsonOutputWriter;
import unnamed.DataSource;
import unnamed.DefinitionHelper;
import unnamed.JsonKeyOptions;

/**
 * Reads and writes the wrapper object. The nested schedule goes to the content request adapter,
 * which enforces its own required keys.
 */
public final class NotificationScheduleSettingsRequestJsonAdapter extends JsonModelAdapter<NotificationScheduleSettingsRequest> {
    private final JsonKeyOptions options;

    private final JsonModelAdapter<NotificationScheduleSettingsContentRequest> notificationScheduleSettingsContentRequestAdapter;

    public NotificationScheduleSettingsRequestJsonAdapter(DataSource moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonKeyOptions.of("schedule");
        EmptyQualifierSet emptySet = EmptyQualifierSet.INSTANCE;
        this.notificationScheduleSettingsContentRequestAdapter = moshi.adapter(NotificationScheduleSettingsContentRequest.class, emptySet, "schedule");
    }

    @Override
    public NotificationScheduleSettingsRequest fromJson(JsonInputReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        NotificationScheduleSettingsContentRequest schedule = null;
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            if (i != -1) {
                if (i != 0)
                    continue;
                schedule = (NotificationScheduleSettingsContentRequest) this.notificationScheduleSettingsContentRequestAdapter.fromJson(reader);
                // A "schedule": null value fails here. A missing key fails only after endObject.
                if (schedule == null)
                    throw JsonErrors.unexpectedNull("schedule", "schedule", reader);
                continue;
            }
            // Unknown keys and their values are skipped, so extra fields in the input are
            // tolerated.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        if (schedule == null)
            throw JsonErrors.missingProperty("schedule", "schedule", reader);
        return new NotificationScheduleSettingsRequest(schedule);
    }

    @Override
    public void toJson(JsonOutputWriter writer, NotificationScheduleSettingsRequest value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request cannot be written. Callers that need null output must use a null-safe
        // wrapper, as the message says.
        if (value_ == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("schedule");
        this.notificationScheduleSettingsContentRequestAdapter.toJson(writer, value_.getSchedule());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 57 equals the label length: 21 for "GeneratedJsonAdapter(", 35 for the class name and 1
        // for ")".
        return DefinitionHelper.buildWithCapacity(57, "GeneratedJsonAdapter(NotificationScheduleSettingsRequest)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
