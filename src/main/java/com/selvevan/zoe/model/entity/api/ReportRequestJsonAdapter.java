/*
 * Maps ReportRequest to and from a JSON object with keys reported_user_id, report_reason_id and
 * comment. The first two are required and non-null. While parsing they are held as boxed values so
 * an absent key can be told apart from zero, then unboxed once the object is closed. comment is
 * optional and may be null. Unknown keys are skipped, repeated keys keep their last value, and
 * toJson writes all three keys in a fixed order.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class ReportRequestJsonAdapter extends JsonAdapter<ReportRequest> {
    public static final int $stable = 8;
    private final JsonReader.Options options = JsonReader.Options.of("reported_user_id", "report_reason_id", "comment");
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<Integer> intAdapter;
    /**
     * Named nullable because comment accepts JSON null; Moshi's String adapter returns null for it
     * rather than failing.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    public ReportRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "reportedUserId");
        intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "reasonId");
        nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "comment");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ReportRequest)";
    }

    @Override
    public ReportRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Long Long = null;
        Integer Int = null;
        String String = null;
        while (reader.hasNext()) {
            int it = reader.selectName(options);
            if (it != -1) {
                if (it != 0) {
                    if (it != 1) {
                        // Index 2 is comment; no null check follows, so {"comment":null} and a
                        // missing comment both yield null.
                        if (it != 2) continue;
                            String = nullableStringAdapter.fromJson(reader);
                        continue;
                    } else {
                        Integer b = intAdapter.fromJson(reader);
                        if (b == null) {
                            throw Util.unexpectedNull("reasonId", "report_reason_id", reader);
                        } else {
                            Int = b;
                        }
                    }
                } else {
                    Long b = longAdapter.fromJson(reader);
                    if (b == null) {
                        throw Util.unexpectedNull("reportedUserId", "reported_user_id", reader);
                    } else {
                        Long = b;
                    }
                }
                continue;
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Required fields are checked in this order, so an object lacking both ids reports
        // reported_user_id first; for {"report_reason_id":3} this check throws before reasonId is
        // looked at.
        if (Long == null) {
            throw Util.missingProperty("reportedUserId", "reported_user_id", reader);
        }
        long reportedUserId = Long.longValue();
        if (Int == null) {
            throw Util.missingProperty("reasonId", "report_reason_id", reader);
        }
        int reasonId = Int.intValue();
        return new ReportRequest(reportedUserId, reasonId, String);
    }

    @Override
    public void toJson(JsonWriter writer, ReportRequest value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("reported_user_id");
        longAdapter.toJson(writer, Long.valueOf(value.getReportedUserId()));
        writer.name("report_reason_id");
        intAdapter.toJson(writer, Integer.valueOf(value.getReasonId()));
        writer.name("comment");
        // A null comment is passed to the writer as well; whether the key then appears depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.getComment());
        writer.endObject();
    }
}
