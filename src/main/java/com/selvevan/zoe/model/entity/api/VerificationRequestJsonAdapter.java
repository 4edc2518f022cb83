/*
 * Converts VerificationRequest to and from a JSON object with required keys gesture_id, read into
 * the id property, and photo_url, read into url. fromJson reads keys in any order, keeps the last
 * value of each, and skips unknown keys with their values. It checks that both were found once the
 * object closes. toJson always writes gesture_id, then photo_url.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class VerificationRequestJsonAdapter extends JsonAdapter<VerificationRequest> {
    public static final int $stable = 8;
    /**
     * The JSON names differ from the property names, so the error calls below give both, for
     * example id with gesture_id.
     */
    private final JsonReader.Options options = JsonReader.Options.of("gesture_id", "photo_url");
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<String> stringAdapter;

    public VerificationRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "url");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(VerificationRequest)";
    }

    @Override
    public VerificationRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null means not yet read; boxing lets a real gesture_id of 0 be told apart from an absent
        // key.
        Long Long = null;
        String String = null;
        while (reader.hasNext()) {
            int it = reader.selectName(options);
            if (it != -1) {
                if (it != 0) {
                    if (it != 1) continue;
                        String s = stringAdapter.fromJson(reader);
                        if (s == null) {
                            throw Util.unexpectedNull("url", "photo_url", reader);
                        } else {
                            String = s;
                        }
                    continue;
                } else {
                    // Index 0 is gesture_id; if the key repeats, as in
                    // {"gesture_id":4,"gesture_id":9}, the second read overwrites the first and id
                    // ends as 9.
                    Long b = longAdapter.fromJson(reader);
                    if (b == null) {
                        throw Util.unexpectedNull("id", "gesture_id", reader);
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
        if (Long == null) {
            throw Util.missingProperty("id", "gesture_id", reader);
        }
        // Unboxed only after the null check above, so this never unboxes null.
        long id = Long.longValue();
        if (String == null) {
            throw Util.missingProperty("url", "photo_url", reader);
        }
        return new VerificationRequest(id, String);
    }

    @Override
    public void toJson(JsonWriter writer, VerificationRequest value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            // Writing needs a non-null request; use nullSafe() on this adapter to write JSON null
            // instead.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("gesture_id");
        longAdapter.toJson(writer, Long.valueOf(value.getId()));
        writer.name("photo_url");
        stringAdapter.toJson(writer, value.getUrl());
        writer.endObject();
    }
}
