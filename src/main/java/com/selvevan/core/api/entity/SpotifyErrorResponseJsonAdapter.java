/*
 * Reads and writes SpotifyErrorResponse as a JSON object whose one known key, "error", holds the
 * nested body. fromJson passes that value to the body adapter taken from Moshi, so the body's
 * required status and message checks run inside it. Other keys are skipped, and a missing or null
 * "error" throws. toJson writes only the "error" key.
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

public final class SpotifyErrorResponseJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options = JsonReader.Options.of(new String[]{"error"});
    private final JsonAdapter<SpotifyErrorResponseBody> spotifyErrorResponseBodyAdapter;

    public SpotifyErrorResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Resolved once when the adapter is built and reused on every call.
        this.spotifyErrorResponseBodyAdapter = moshi.adapter(SpotifyErrorResponseBody.class, EmptySet.INSTANCE, "errorBody");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null until an "error" key is read; a repeated key overwrites the earlier value.
        SpotifyErrorResponseBody errorBody = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    errorBody = this.spotifyErrorResponseBodyAdapter.fromJson(reader);
                    if (errorBody == null) {
                        throw Util.unexpectedNull("errorBody", "error", reader);
                    }
                }
            } else {
                // Unknown keys are consumed whole, nested objects included, so the loop stays on
                // key boundaries.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An absent "error" fails here. For example, {"status":400} at the top level throws,
        // because the body must sit under "error".
        if (errorBody == null) {
            throw Util.missingProperty("errorBody", "error", reader);
        } else {
            return new SpotifyErrorResponse(errorBody);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        SpotifyErrorResponse response = (SpotifyErrorResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("error");
        this.spotifyErrorResponseBodyAdapter.toJson(writer, response.errorBody);
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(40);
        builder.append("GeneratedJsonAdapter(");
        builder.append("SpotifyErrorResponse");
        builder.append(')');
        return builder.toString();
    }
}
