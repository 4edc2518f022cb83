/*
 * Converts NotificationScheduleSettingsContentRequest to and from a JSON object with keys days (a
 * list of longs), from and to (longs). The constructor resolves the key table and the two value
 * adapters from the given Moshi once, and fromJson and toJson reuse them on every call. Reading
 * collects each key into a local, skips unknown keys, and fails if any of the three is missing or
 * null. Writing always emits all three keys.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.annotation.Annotation;
import java.util.Set;
import java.util.List;

import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class NotificationScheduleSettingsContentRequestJsonAdapter extends JsonAdapter<NotificationScheduleSettingsContentRequest> {
    /**
     * Index table for selectName: days is 0, from is 1, to is 2. The nested branches in fromJson
     * depend on this order.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<List<Long>> listOfLongAdapter;

    private final JsonAdapter<Long> longAdapter;

    public NotificationScheduleSettingsContentRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("days", "from", "to");
        Type type = Types.newParameterizedType(List.class, Long.class);
        Set<Annotation> emptySet = Util.NO_ANNOTATIONS;
        this.listOfLongAdapter = moshi.adapter(type, emptySet, "days");
        // One adapter for the primitive long type serves both from and to. The field name passed
        // is only used by Moshi to label lookup errors.
        this.longAdapter = moshi.adapter(long.class, emptySet, "from");
    }

    @Override
    public NotificationScheduleSettingsContentRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed locals start as null, so after the loop a null means that key never appeared.
        List<Long> days = null;
        Long from = null;
        Long to = null;
        while (reader.hasNext()) {
            // Example: {"to":5,"days":[1,2],"from":3} yields 2, 0, 1 in turn, and the method
            // returns days [1,2], from 3, to 5. A repeated key overwrites the earlier value, so
            // the last one wins.
            int i = reader.selectName(this.options);
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            continue;
                        } else {
                            to = (Long) this.longAdapter.fromJson(reader);
                            if (to == null)
                                throw Util.unexpectedNull("to", "to", reader);
                            continue;
                        }
                    } else {
                        from = (Long) this.longAdapter.fromJson(reader);
                        if (from == null)
                            throw Util.unexpectedNull("from", "from", reader);
                        continue;
                    }
                } else {
                    days = (List<Long>) this.listOfLongAdapter.fromJson(reader);
                    if (days == null)
                        throw Util.unexpectedNull("days", "days", reader);
                    continue;
                }
            } else {
                // Unknown keys are consumed along with their values, whatever their shape, so
                // extra fields in the input do not fail the read.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are checked in days, from, to order, so the error names the first one that
        // is absent. Each long is unboxed only after its own check.
        if (days == null)
            throw Util.missingProperty("days", "days", reader);
        if (from == null)
            throw Util.missingProperty("from", "from", reader);
        long l = from.longValue();
        if (to == null)
            throw Util.missingProperty("to", "to", reader);
        long l1 = to.longValue();
        return new NotificationScheduleSettingsContentRequest(days, l, l1);
    }

    @Override
    public void toJson(JsonWriter writer, NotificationScheduleSettingsContentRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request is refused rather than written as JSON null; callers must wrap the
        // adapter with nullSafe for that.
        if (value_ == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are always written in the order days, from, to. The long values are boxed so they
        // can pass through the shared adapter.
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
        // Label returned when the adapter is printed or logged.
        return "GeneratedJsonAdapter(NotificationScheduleSettingsContentRequest)";
    }
}
