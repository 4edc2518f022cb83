/*
 * Maps the JSON object with keys code, type and message to and from InstagramErrorResponseBody;
 * all three fields are required and non-null. Reading loops over the names, keeps the last value
 * for each known key and skips the rest. It then checks each field in the order code, type,
 * message and fails on the first one that is absent. Writing emits the three keys in that same
 * order.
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

public final class InstagramErrorResponseBodyJsonAdapter extends JsonAdapter<InstagramErrorResponseBody> {
    public static final int $stable = 8;
    private final JsonAdapter<Integer> intAdapter;
    /**
     * Positions 0 to 2 here are the indices that selectName returns and that the branches in
     * fromJson test.
     */
    private final JsonReader.Options options = JsonReader.Options.of("code", "type", "message");
    private final JsonAdapter<String> stringAdapter;

    public InstagramErrorResponseBodyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Integer.TYPE asks Moshi for the primitive int adapter, matching the required int code.
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "code");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "type");
    }

    @Override
    public InstagramErrorResponseBody fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Locals start as null to mean not yet seen; after the loop, a null means the key never
        // appeared.
        Integer code = null;
        String type = null;
        String message = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                code = this.intAdapter.fromJson(reader);
                // A JSON null for a required field fails immediately with unexpectedNull. This is
                // a different error from the missingProperty raised after the loop when the key is
                // absent.
                if (code == null) {
                    throw Util.unexpectedNull("code", "code", reader);
                }
            } else if (index == 1) {
                type = this.stringAdapter.fromJson(reader);
                if (type == null) {
                    throw Util.unexpectedNull("type", "type", reader);
                }
            } else if (index == 2) {
                message = this.stringAdapter.fromJson(reader);
                if (message == null) {
                    throw Util.unexpectedNull("message", "message", reader);
                }
            }
        }
        reader.endObject();
        // Checks run in a fixed order, so an object lacking both type and message reports only
        // type as missing.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader);
        } else if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (message != null) {
            // code is unboxed here because the body takes a primitive int.
            return new InstagramErrorResponseBody(code.intValue(), type, message);
        } else {
            throw Util.missingProperty("message", "message", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, InstagramErrorResponseBody instagramErrorResponseBody) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(instagramErrorResponseBody, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("code");
        // The int code is boxed to fit the adapter's Integer type.
        this.intAdapter.toJson(writer, Integer.valueOf(instagramErrorResponseBody.getCode()));
        writer.name("type");
        this.stringAdapter.toJson(writer, instagramErrorResponseBody.getType());
        writer.name("message");
        this.stringAdapter.toJson(writer, instagramErrorResponseBody.getMessage());
        writer.endObject();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(46);
        sb.append("GeneratedJsonAdapter(InstagramErrorResponseBody)");
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb.toString();
    }
}
