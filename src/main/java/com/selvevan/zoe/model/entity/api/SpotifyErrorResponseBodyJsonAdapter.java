/*
 * Reads and writes SpotifyErrorResponseBody as a JSON object with two required keys, an int status
 * and a string message. fromJson walks the keys with a labeled block instead of a switch. It then
 * checks both values and calls the two-argument constructor directly. toJson writes both keys back
 * in the same order.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;

public final class SpotifyErrorResponseBodyJsonAdapter extends JsonAdapter<SpotifyErrorResponseBody> {
    public static final int $stable = 8;
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> stringAdapter;

    public SpotifyErrorResponseBodyJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // status is index 0 and message is index 1 in the option checks of fromJson.
        this.options = JsonReader.Options.of("status", "message");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "status");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "message");
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(43);
        sb.append("GeneratedJsonAdapter(SpotifyErrorResponseBody)");
        final String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @Override
    public SpotifyErrorResponseBody fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer status = null;
        String message = null;
        while (reader.hasNext()) {
            final int option = reader.selectName(this.options);
            // selectName returns only -1, 0 or 1 for this two-key table; the label lets any other
            // value leave the block without reading anything.
            readField: {
                if (option != -1) {
                    if (option != 0) {
                        if (option != 1) {
                            break readField;
                        }
                        // A repeated message key replaces the earlier value; a JSON null fails at
                        // once.
                        message = this.stringAdapter.fromJson(reader);
                        if (message == null) {
                            throw Util.unexpectedNull("message", "message", reader);
                        }
                    }
                    else {
                        status = this.intAdapter.fromJson(reader);
                        if (status == null) {
                            throw Util.unexpectedNull("status", "status", reader);
                        }
                    }
                }
                else {
                    // -1 means an unknown key, which is skipped along with its value.
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        // status is checked before message, so when both are absent the error names status.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader);
        }
        // Unboxed only after the null check above, so this line cannot throw NullPointerException.
        final int intValue = status;
        if (message != null) {
            return new SpotifyErrorResponseBody(intValue, message);
        }
        throw Util.missingProperty("message", "message", reader);
    }

    @Override
    public void toJson(final JsonWriter writer, final SpotifyErrorResponseBody obj) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null body throws NullPointerException; wrap the adapter with nullSafe() to write null
        // values.
        Objects.requireNonNull(obj, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("status");
        this.intAdapter.toJson(writer, obj.getStatus());
        writer.name("message");
        this.stringAdapter.toJson(writer, obj.getMessage());
        writer.endObject();
    }
}
