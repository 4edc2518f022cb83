/*
 * Converts between a JSON object with a spotify_code key and SpotifyConnectRequest, whose property
 * is called code. The key is required and must be a non-null string, and other keys are skipped.
 * The error calls pass both spellings, "code" and "spotify_code", so failures can name the
 * property and the JSON key.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class SpotifyConnectRequestJsonAdapter extends JsonAdapter<SpotifyConnectRequest> {
    public static final int $stable = 8;
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public SpotifyConnectRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The table holds the JSON spelling spotify_code, not the property name code, because
        // selectName matches the raw keys.
        this.options = JsonReader.Options.of("spotify_code");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "code");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(SpotifyConnectRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(SpotifyConnectRequest)";
    }

    @Override
    public SpotifyConnectRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String code = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // A JSON null for spotify_code fails on the next line, before any object is
                    // built.
                    code = this.stringAdapter.fromJson(reader);
                    if (code == null) {
                        throw Util.unexpectedNull("code", "spotify_code", reader);
                    }
                }
            } else {
                // selectName leaves an unmatched name unread, so it and its value are skipped
                // together.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // code can still be null here only if spotify_code never appeared. For example, {} reaches
        // the missingProperty throw below.
        if (code != null) {
            return new SpotifyConnectRequest(code);
        }
        throw Util.missingProperty("code", "spotify_code", reader);
    }

    @Override
    public void toJson(JsonWriter writer, SpotifyConnectRequest spotifyConnectRequest) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request is rejected; writing null requires wrapping this adapter with nullSafe().
        Objects.requireNonNull(spotifyConnectRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // The name written is the JSON spelling, so output from toJson can be read back by
        // fromJson.
        writer.name("spotify_code");
        this.stringAdapter.toJson(writer, spotifyConnectRequest.getCode());
        writer.endObject();
    }
}
