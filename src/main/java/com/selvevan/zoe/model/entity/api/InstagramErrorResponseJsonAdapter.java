/*
 * Maps a JSON object whose only recognised key is error to an InstagramErrorResponse, delegating
 * the nested object to the body adapter obtained from Moshi. Reading skips every other key and
 * requires error to be present and non-null. Writing emits just the error key.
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

public final class InstagramErrorResponseJsonAdapter extends JsonAdapter<InstagramErrorResponse> {
    public static final int $stable = 8;
    private final JsonAdapter<InstagramErrorResponseBody> instagramErrorResponseBodyAdapter;
    /**
     * Only one name is recognised, so selectName yields 0 for error and -1 for anything else.
     */
    private final JsonReader.Options options = JsonReader.Options.of("error");

    public InstagramErrorResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The body adapter is looked up once in the constructor, so building this adapter needs a
        // Moshi that can supply one.
        this.instagramErrorResponseBodyAdapter = moshi.adapter(InstagramErrorResponseBody.class, Util.NO_ANNOTATIONS, "errorBody");
    }

    @Override
    public InstagramErrorResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        InstagramErrorResponseBody instagramErrorResponseBody = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                instagramErrorResponseBody = this.instagramErrorResponseBodyAdapter.fromJson(reader);
                if (instagramErrorResponseBody == null) {
                    // The JSON key is error while the property is errorBody, so the error message
                    // names both.
                    throw Util.unexpectedNull("errorBody", "error", reader);
                }
            }
        }
        reader.endObject();
        // If error appeared more than once, the last value wins because each read overwrites the
        // local.
        if (instagramErrorResponseBody != null) {
            return new InstagramErrorResponse(instagramErrorResponseBody);
        }
        throw Util.missingProperty("errorBody", "error", reader);
    }

    @Override
    public void toJson(JsonWriter writer, InstagramErrorResponse instagramErrorResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(instagramErrorResponse, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("error");
        // Delegates the nested object, so its key order and null handling come from the body
        // adapter.
        this.instagramErrorResponseBodyAdapter.toJson(writer, instagramErrorResponse.getErrorBody());
        writer.endObject();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(40);
        sb.append("GeneratedJsonAdapter(InstagramErrorResponse)");
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb.toString();
    }
}
