/*
 * Reads and writes a NameRequest as a JSON object with one required string member, "name". Unknown
 * keys are skipped, a null value fails as soon as it is read, and a missing value fails after the
 * object closes.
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

public final class NameRequestJsonAdapter extends JsonAdapter<NameRequest> {
    public static final int $stable = 8;
    private final Options options;
    private final JsonAdapter<String> stringAdapter;

    public NameRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("name");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NameRequest)";
    }

    @Override
    public NameRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        while (reader.hasNext()) {
            // selectName gives 0 for "name" and -1 otherwise; the -1 branch consumes both the key
            // and its whole value so the loop can continue.
            int M = reader.selectName(this.options);
            if (M == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (M == 0 && (str = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("name", "name", reader);
            }
        }
        reader.endObject();
        // An empty string passes this check, since only null counts as missing; {"name":""} yields
        // a request with an empty name.
        if (str != null) {
            return new NameRequest(str);
        }
        throw Util.missingProperty("name", "name", reader);
    }

    @Override
    public void toJson(JsonWriter writer, NameRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            writer.beginObject();
            writer.name("name");
            // Writes the single member; a name of "Ann" becomes {"name":"Ann"}.
            this.stringAdapter.toJson(writer, value_.getName());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
