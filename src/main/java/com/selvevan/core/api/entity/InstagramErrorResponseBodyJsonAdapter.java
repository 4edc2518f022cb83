/*
 * Reads and writes InstagramErrorResponseBody as a JSON object with the keys code, type and
 * message. fromJson scans the keys in any order, stores each value in a nullable local, and checks
 * after the object ends that all three were seen before it calls the constructor. toJson writes
 * the three keys in a fixed order. The field adapters come from the Moshi instance passed to the
 * constructor.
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

public final class InstagramErrorResponseBodyJsonAdapter extends JsonAdapter {
    /**
     * selectName returns these indexes: 0 for code, 1 for type and 2 for message. The branches in
     * fromJson depend on this order.
     */
    private final JsonReader.Options options = JsonReader.Options.of(new String[]{"code", "type", "message"});
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> stringAdapter;

    public InstagramErrorResponseBodyJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "code");
        // One string adapter serves both type and message.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed and nullable locals, so that null after the loop means the key never appeared.
        Integer code = null;
        String type = null;
        String message = null;
        while (reader.hasNext()) {
            // If a key repeats, the later value wins, because each branch simply reassigns its
            // local.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            message = this.stringAdapter.fromJson(reader);
                            if (message == null) {
                                // A JSON null for a required key throws at once, and the error
                                // names both the property and the JSON key.
                                throw Util.unexpectedNull("message", "message", reader);
                            }
                        }
                    } else {
                        type = this.stringAdapter.fromJson(reader);
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                    }
                } else {
                    code = this.intAdapter.fromJson(reader);
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader);
                    }
                }
            } else {
                // Index -1 means the key is none of the three. Its name and value are skipped, so
                // unknown keys are ignored.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Each missing key throws, checked in the order code, type, message. For example, an
        // object with only "message" fails on code.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader);
        } else {
            int codeValue = code;
            if (type == null) {
                throw Util.missingProperty("type", "type", reader);
            } else if (message == null) {
                throw Util.missingProperty("message", "message", reader);
            } else {
                return new InstagramErrorResponseBody(codeValue, type, message);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        InstagramErrorResponseBody body = (InstagramErrorResponseBody) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws rather than writing JSON null. Callers that need nullable output
        // must wrap the adapter with nullSafe().
        Objects.requireNonNull(body, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("code");
        this.intAdapter.toJson(writer, Integer.valueOf(body.code));
        writer.name("type");
        this.stringAdapter.toJson(writer, body.type);
        writer.name("message");
        this.stringAdapter.toJson(writer, body.message);
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(43);
        builder.append("GeneratedJsonAdapter(");
        builder.append("InstagramErrorResponseBody");
        builder.append(')');
        return builder.toString();
    }
}
