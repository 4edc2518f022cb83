/*
 * Reads and writes a KeyRequest as a JSON object with one optional string member, "key". Unlike
 * the other adapters here, it neither reports a missing key nor rejects JSON null; both leave the
 * value null.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class KeyRequestJsonAdapter extends JsonAdapter<KeyRequest> {
    public static final int $stable = 8;
    private final Options options;
    private final JsonAdapter<String> nullableStringAdapter;

    public KeyRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("key");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "key");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KeyRequest)";
    }

    @Override
    public KeyRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        while (reader.hasNext()) {
            int M = reader.selectName(this.options);
            if (M == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (M == 0) {
                // The value is stored as read, so {"key":null} and {} both produce a KeyRequest
                // holding null.
                str = this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // No presence check is needed because null is an accepted value, so any well-formed object
        // yields a request, however many unknown keys it has.
        return new KeyRequest(str);
    }

    @Override
    public void toJson(JsonWriter writer, KeyRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            writer.beginObject();
            writer.name("key");
            // A null key is handed to the string adapter as it is, not rejected here.
            this.nullableStringAdapter.toJson(writer, value_.getKey());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
