package com.selvevan.zoe.model.entity.api;

import java.util.List;

import unnamed.JsonInputReader;
import unnamed.DefinitionHelper;
import unnamed.Intrinsics;
import unnamed.JsonModelAdapter;
import unnamed.GenericType;
import unnamed.EmptyQualifierSet;
import unnamed.JsonErrors;
import unnamed.JsonOutputWriter;
import unnamed.DataSource;
import unnamed.StringUtils;
import unnamed.JsonKeyOptions;

/**
 * Reads and writes a schedule object with keys "days", "from" and "to". All three are required,
 * and none may be null.
 */
public final class NotificationScheduleSettingsContentRequestJsonAdapter extends JsonModelAdapter<NotificationScheduleSettingsContentRequest> {
    private final JsonKeyOptions options;

    private final JsonModelAdapter<List<Long>> listOfLongAdapter;

    private final JsonModelAdapter<Long> longAdapter;

    public NotificationScheduleSettingsContentRequestJsonAdapter(DataSource moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns the position of the key in this list, so the branch indices in
        // fromJson must follow this order: 0 is "days", 1 is "from", 2 is "to".
        this.options = JsonKeyOptions.of("days", "from", "to");
        GenericType type = StringUtils.listTypeOf(Long.class);
        EmptyQualifierSet emptySet = EmptyQualifierSet.INSTANCE;
        this.listOfLongAdapter = moshi.adapter(type, emptySet, "days");
        // One adapter serves both "from" and "to", since both are plain longs.
        this.longAdapter = moshi.adapter(long.class, emptySet, "from");
    }

    @Override
    public NotificationScheduleSettingsContentRequest fromJson(JsonInputReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<Long> days = null;
        Long from = null;
        Long to = null;
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            continue;
                        } else {
                            to = (Long) this.longAdapter.fromJson(reader);
                            // An explicit JSON null fails here at once. An absent key is only
                            // caught after endObject.
                            if (to == null)
                                throw JsonErrors.unexpectedNull("to", "to", reader);
                            continue;
                        }
                    } else {
                        from = (Long) this.longAdapter.fromJson(reader);
                        if (from == null)
                            throw JsonErrors.unexpectedNull("from", "from", reader);
                        continue;
                    }
                } else {
                    days = (List<Long>) this.listOfLongAdapter.fromJson(reader);
                    if (days == null)
                        throw JsonErrors.unexpectedNull("days", "days", reader);
                    continue;
                }
            } else {
                // Unknown keys are skipped together with their values instead of failing the read.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are checked in the order days, from, to, so only the first absent one is
        // reported.
        if (days == null)
            throw JsonErrors.missingProperty("days", "days", reader);
        if (from == null)
            throw JsonErrors.missingProperty("from", "from", reader);
        long l = from.longValue();
        if (to == null)
            throw JsonErrors.missingProperty("to", "to", reader);
        long l1 = to.longValue();
        return new NotificationScheduleSettingsContentRequest(days, l, l1);
    }

    @Override
    public void toJson(JsonOutputWriter writer, NotificationScheduleSettingsContentRequest value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("days");
        this.listOfLongAdapter.toJson(writer, value_.getDays());
        writer.name("from");
        this.longAdapter.toJson(writer, Long.valueOf(value_.getFrom()));
        writer.name("to");
        this.longAdapter.toJson(writer, Long.valueOf(value_.getTo()));
        writer.endObject();
    }

    @Override
    public String toString() {
        // 64 is the exact length of the label: 21 characters for "GeneratedJsonAdapter(", 42 for
        // the class name and 1 for ")".
        return DefinitionHelper.buildWithCapacity(64, "GeneratedJsonAdapter(NotificationScheduleSettingsContentRequest)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
