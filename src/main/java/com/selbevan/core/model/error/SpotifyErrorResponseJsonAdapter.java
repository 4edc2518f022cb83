/*
 * Converts SpotifyErrorResponse to and from a JSON object that holds the body under the single
 * required key "error". Parsing of the nested object is handed to the body adapter resolved from
 * Moshi in the constructor, so its checks on status and message apply. fromJson skips other keys
 * and throws if "error" is null or missing. toJson writes only that key.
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

public final class SpotifyErrorResponseJsonAdapter extends JsonAdapter<SpotifyErrorResponse> {
    /**
     * With a single option, selectName yields 0 for "error" and -1 otherwise.
     */
    private final Options options = Options.of("error");
    private final JsonAdapter<SpotifyErrorResponseBody> spotifyErrorResponseBodyAdapter;

    public SpotifyErrorResponseJsonAdapter(Moshi moshi) {
        Set<? extends Annotation> emptySet;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        emptySet = EmptySet.INSTANCE;
        this.spotifyErrorResponseBodyAdapter = moshi.adapter(SpotifyErrorResponseBody.class, emptySet, "errorBody");
    }

    @Override
    public String toString() {
        // Capacity 42 matches the length of the text appended below.
        StringBuilder builder = new StringBuilder(42);
        builder.append("GeneratedJsonAdapter(SpotifyErrorResponse)");
        String sb = builder.toString();
        return sb;
    }

    @Override
    public SpotifyErrorResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        SpotifyErrorResponseBody errorBody = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    // break leaves only the switch, and the enclosing loop goes on to the next
                    // key.
                    break;
                }
                case 0: {
                    Object fromJson = this.spotifyErrorResponseBodyAdapter.fromJson(reader);
                    if (fromJson == null) {
                        throw Util.unexpectedNull("errorBody", "error", reader);
                    }
                    // If "error" appears twice, the later body replaces the earlier one.
                    errorBody = (SpotifyErrorResponseBody) fromJson;
                }
            }
        }
        reader.endObject();
        if (errorBody == null) {
            throw Util.missingProperty("errorBody", "error", reader);
        }
        return new SpotifyErrorResponse(errorBody);
    }

    @Override
    public void toJson(JsonWriter writer, SpotifyErrorResponse value_) throws IOException {
        SpotifyErrorResponse spotifyErrorResponse = value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (spotifyErrorResponse == null) {
            // Null values are refused instead of being written as JSON null; wrapping with
            // nullSafe() handles them before this method is reached.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("error");
        this.spotifyErrorResponseBodyAdapter.toJson(writer, spotifyErrorResponse.errorBody);
        writer.endObject();
    }
}
