/*
 * Converts between a JSON object with a preview_url key and SpotifyArtistsTrackResponse. No key is
 * required: a missing key, a JSON null, and an empty object {} all give a track whose previewUrl
 * is null. Every other key is skipped.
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

public final class SpotifyArtistsTrackResponseJsonAdapter extends JsonAdapter<SpotifyArtistsTrackResponse> {
    public static final int $stable = 8;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonReader.Options options;

    public SpotifyArtistsTrackResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The JSON name preview_url differs from the property name previewUrl passed to
        // moshi.adapter. The table must hold the JSON spelling for selectName to match.
        this.options = JsonReader.Options.of("preview_url");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "previewUrl");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(SpotifyArtistsTrackResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(SpotifyArtistsTrackResponse)";
    }

    @Override
    public SpotifyArtistsTrackResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String previewUrl = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // The nullable adapter passes a JSON null through unchanged, so no
                    // unexpectedNull check follows.
                    previewUrl = this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                // selectName leaves an unmatched name unread, so both skipName and skipValue are
                // needed to move past the whole member.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object is built unconditionally because previewUrl has no required-field check.
        return new SpotifyArtistsTrackResponse(previewUrl);
    }

    @Override
    public void toJson(JsonWriter writer, SpotifyArtistsTrackResponse spotifyArtistsTrackResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(spotifyArtistsTrackResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("preview_url");
        this.nullableStringAdapter.toJson(writer, spotifyArtistsTrackResponse.getPreviewUrl());
        writer.endObject();
    }
}
