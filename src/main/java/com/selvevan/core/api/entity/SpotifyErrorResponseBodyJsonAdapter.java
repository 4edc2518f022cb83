/*
 * Reads and writes SpotifyErrorResponseBody as a JSON object with the required keys status and
 * message. fromJson collects the values in any key order into nullable locals and skips unknown
 * keys; after the object ends it throws for any key that never appeared. toJson writes status and
 * then message.
 */
package com.selvevan.core.api.entity;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class SpotifyErrorResponseBodyJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is status and index 1 is message, matching the branches in fromJson.
     */
    private final JsonReader.Options options = JsonReader.Options.of(new String[]{"status", "message"});
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> stringAdapter;

    public SpotifyErrorResponseBodyJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "status");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A boxed Integer, so that null after the loop means status was missing rather than zero.
        Integer status = null;
        String message = null;
        while (reader.hasNext()) {
            int selectedOption = reader.selectName(this.options);
            if (selectedOption != -1) {
                if (selectedOption != 0) {
                    // With two options selectName returns only -1, 0 or 1, so this branch is not
                    // taken.
                    if (selectedOption != 1) {
                        continue;
                    }
                    message = this.stringAdapter.fromJson(reader);
                    if (message == null) {
                        // A JSON null where a value is required throws at once, and the error
                        // names both the property and the JSON key.
                        throw Util.unexpectedNull("message", "message", reader);
                    }
                } else {
                    status = this.intAdapter.fromJson(reader);
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                }
            } else {
                // Unknown keys are skipped, name and value together, so a reply with extra fields
                // still parses.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // status is checked before message. For example, {} fails on status and {"status":404}
        // fails on message.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader);
        } else {
            int statusCode = status;
            if (message == null) {
                throw Util.missingProperty("message", "message", reader);
            } else {
                return new SpotifyErrorResponseBody(statusCode, message);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        SpotifyErrorResponseBody body = (SpotifyErrorResponseBody) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws; the adapter must be wrapped with nullSafe() to accept nulls.
        Objects.requireNonNull(body, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("status");
        this.intAdapter.toJson(writer, Integer.valueOf(body.status));
        writer.name("message");
        this.stringAdapter.toJson(writer, body.message);
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(51);
        builder.append("GeneratedJsonAdapter(");
        builder.append("SpotifyErrorResponseBody");
        builder.append(')');
        return builder.toString();
    }
}
