/*
 * Wraps a SpotifyErrorResponseBody under a single required JSON key, error, in both directions.
 * fromJson hands that key's value to the adapter Moshi returns for SpotifyErrorResponseBody and
 * builds the wrapper from it. toJson writes the same key through that adapter.
 */
package com.selvevan.zoe.model.entity.api;

import java.lang.annotation.Annotation;
import java.util.Set;
import java.io.IOException;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;

public final class SpotifyErrorResponseJsonAdapter extends JsonAdapter<SpotifyErrorResponse> {
    public static final int $stable = 8;
    private final JsonReader.Options options;
    /**
     * Resolved from Moshi once in the constructor, so whatever adapter Moshi holds for
     * SpotifyErrorResponseBody handles the nested object.
     */
    private final JsonAdapter<SpotifyErrorResponseBody> spotifyErrorResponseBodyAdapter;

    public SpotifyErrorResponseJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("error");
        final Set<Annotation> annotations = Util.NO_ANNOTATIONS;
        this.spotifyErrorResponseBodyAdapter = moshi.adapter(SpotifyErrorResponseBody.class, annotations, "errorBody");
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter(SpotifyErrorResponse)");
        final String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @Override
    public SpotifyErrorResponse fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        SpotifyErrorResponseBody errorBody = null;
        // The outer loop body runs only once: after the keys run out it either returns or throws.
        while (true) {
            while (reader.hasNext()) {
                final int option = reader.selectName(this.options);
                if (option != -1) {
                    if (option != 0) {
                        continue;
                    }
                    // The inner adapter reads the nested object in full; if the error key is
                    // repeated, the last value is kept.
                    errorBody = this.spotifyErrorResponseBodyAdapter.fromJson(reader);
                    if (errorBody == null) {
                        throw Util.unexpectedNull("errorBody", "error", reader);
                    }
                    continue;
                }
                else {
                    // Unknown keys, such as siblings of error, are skipped with their values.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // An absent error key fails here; an explicit JSON null has already failed inside the
            // loop.
            if (errorBody != null) {
                return new SpotifyErrorResponse(errorBody);
            }
            throw Util.missingProperty("errorBody", "error", reader);
        }
    }

    @Override
    public void toJson(final JsonWriter writer, final SpotifyErrorResponse obj) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Checks for null by hand rather than with Objects.requireNonNull, but throws
        // NullPointerException with the same message.
        if (obj != null) {
            writer.beginObject();
            writer.name("error");
            this.spotifyErrorResponseBodyAdapter.toJson(writer, obj.getErrorBody());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
}
