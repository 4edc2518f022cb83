/*
 * Converts between a JSON object with a refresh_token key and SpotifyRefreshRequest. The key is
 * optional and may be null. Both an empty object {} and {"refresh_token":null} give a request
 * whose refreshToken is null, and other keys are skipped.
 */
package com.selvevan.zoe.model.entity.api;

import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;

public final class SpotifyRefreshRequestJsonAdapter extends JsonAdapter<SpotifyRefreshRequest> {
    public static final int $stable = 8;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonReader.Options options;

    public SpotifyRefreshRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The table holds the JSON spelling refresh_token, while refreshToken is the property name
        // passed to moshi.adapter.
        this.options = JsonReader.Options.of("refresh_token");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "refreshToken");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(SpotifyRefreshRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(SpotifyRefreshRequest)";
    }

    @Override
    public SpotifyRefreshRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String refreshToken = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // The nullable adapter lets a JSON null through, so no unexpectedNull check
                    // follows.
                    refreshToken = this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                // selectName leaves an unmatched name unread, so both skipName and skipValue are
                // needed.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object is built unconditionally because refreshToken has no required-field check.
        return new SpotifyRefreshRequest(refreshToken);
    }

    @Override
    public void toJson(JsonWriter writer, SpotifyRefreshRequest spotifyRefreshRequest) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(spotifyRefreshRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("refresh_token");
        // A null token is passed to the nullable adapter, which writes it as a JSON null.
        this.nullableStringAdapter.toJson(writer, spotifyRefreshRequest.getRefreshToken());
        writer.endObject();
    }
}
