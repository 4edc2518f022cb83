/*
 * Converts InstagramErrorResponseBody to and from a JSON object with the keys "code", "type" and
 * "message", all of them required. The constructor obtains one int adapter and one string adapter
 * from Moshi, and both text fields share the string adapter. fromJson accepts keys in any order,
 * skips unknown ones, and rejects each field if it is null in the JSON or absent. toJson writes
 * the three keys in a fixed order.
 */
package com.selbevan.core.model.error;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import java.lang.annotation.Annotation;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class InstagramErrorResponseBodyJsonAdapter extends JsonAdapter<InstagramErrorResponseBody> {
    private final Options options;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> stringAdapter;

    public InstagramErrorResponseBodyJsonAdapter(Moshi moshi) {
        Set<? extends Annotation> emptySet;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The array order sets the selectName results: code 0, type 1, message 2, and unknown
        // names -1.
        this.options = Options.of("code", "type", "message");
        Class cls = Integer.TYPE;
        emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(cls, emptySet, "code");
        emptySet = EmptySet.INSTANCE;
        // The name "type" is passed only at lookup; the same adapter later reads and writes
        // "message" as well.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "type");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(48);
        builder.append("GeneratedJsonAdapter(InstagramErrorResponseBody)");
        String sb = builder.toString();
        return sb;
    }

    @Override
    public InstagramErrorResponseBody fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Nullable locals record whether each key was seen; if a key is repeated, its last value
        // wins.
        Integer code = null;
        String type = null;
        String message = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    Object fromJson = this.intAdapter.fromJson(reader);
                    if (fromJson == null) {
                        throw Util.unexpectedNull("code", "code", reader);
                    }
                    code = (Integer) fromJson;
                    continue;
                }
                case 1: {
                    // Null here means the JSON held an explicit null, which is reported as
                    // unexpected rather than missing.
                    type = (String) this.stringAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    continue;
                }
                // This last case falls off the end of the switch, which returns to the loop just
                // as the continue statements do.
                case 2: {
                    message = (String) this.stringAdapter.fromJson(reader);
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader);
                    }
                }
            }
        }
        reader.endObject();
        // The checks run in field order, so an object lacking both code and message reports code.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader);
        }
        int codeValue = (int) code;
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        if (message == null) {
            throw Util.missingProperty("message", "message", reader);
        }
        return new InstagramErrorResponseBody(codeValue, type, message);
    }

    @Override
    public void toJson(JsonWriter writer, InstagramErrorResponseBody value_) throws IOException {
        InstagramErrorResponseBody instagramErrorResponseBody = value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected rather than written as JSON null; callers who need null must
        // wrap the adapter with nullSafe(), as the message says.
        if (instagramErrorResponseBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("code");
        this.intAdapter.toJson(writer, instagramErrorResponseBody.code);
        writer.name("type");
        this.stringAdapter.toJson(writer, instagramErrorResponseBody.type);
        writer.name("message");
        this.stringAdapter.toJson(writer, instagramErrorResponseBody.message);
        writer.endObject();
    }
}
