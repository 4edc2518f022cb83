/*
 * Converts between a JSON object with one required tracks key and SpotifyArtistsTracksResponse.
 * Each array element is delegated to the adapter Moshi supplies for SpotifyArtistsTrackResponse,
 * which accepts any object, including {}. Parsing fails only when tracks is absent, null, or
 * malformed. Other keys are skipped.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class SpotifyArtistsTracksResponseJsonAdapter extends JsonAdapter<SpotifyArtistsTracksResponse> {
    public static final int $stable = 8;
    private final JsonAdapter<List<SpotifyArtistsTrackResponse>> listOfSpotifyArtistsTrackResponseAdapter;
    private final JsonReader.Options options;

    public SpotifyArtistsTracksResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The table has a single key, so selectName returns only 0 or -1.
        this.options = JsonReader.Options.of("tracks");
        // The parameterized List<SpotifyArtistsTrackResponse> type makes Moshi build a list
        // adapter that parses each element with the track adapter.
        this.listOfSpotifyArtistsTrackResponseAdapter = moshi.adapter(Types.newParameterizedType(List.class, SpotifyArtistsTrackResponse.class), Util.NO_ANNOTATIONS, "tracks");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(SpotifyArtistsTracksResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(SpotifyArtistsTracksResponse)";
    }

    @Override
    public SpotifyArtistsTracksResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<SpotifyArtistsTrackResponse> tracks = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // A JSON null fails on the next line, while an empty array [] is accepted as
                    // an empty list.
                    tracks = this.listOfSpotifyArtistsTrackResponseAdapter.fromJson(reader);
                    if (tracks == null) {
                        throw Util.unexpectedNull("tracks", "tracks", reader);
                    }
                }
            } else {
                // An unknown name is not consumed by selectName, so it and its value are skipped
                // together.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // tracks can be null here only if the key never appeared, so the error is reported as a
        // missing property.
        if (tracks != null) {
            return new SpotifyArtistsTracksResponse(tracks);
        }
        throw Util.missingProperty("tracks", "tracks", reader);
    }

    @Override
    public void toJson(JsonWriter writer, SpotifyArtistsTracksResponse spotifyArtistsTracksResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response is rejected; writing null requires wrapping this adapter with
        // nullSafe().
        Objects.requireNonNull(spotifyArtistsTracksResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("tracks");
        this.listOfSpotifyArtistsTrackResponseAdapter.toJson(writer, spotifyArtistsTracksResponse.getTracks());
        writer.endObject();
    }
}
