/*
 * Converts between a JSON object with one items key and SpotifyArtistsResponse. Each list element
 * is delegated to the adapter Moshi supplies for SpotifyArtistResponse, so that adapter's required
 * id and name rules apply to every artist. Parsing fails if items is absent or null, and any other
 * key is skipped.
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

public final class SpotifyArtistsResponseJsonAdapter extends JsonAdapter<SpotifyArtistsResponse> {
    public static final int $stable = 8;
    private final JsonAdapter<List<SpotifyArtistResponse>> listOfSpotifyArtistResponseAdapter;
    private final JsonReader.Options options;

    public SpotifyArtistsResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The table has a single key, so selectName returns only 0 or -1.
        this.options = JsonReader.Options.of("items");
        // Moshi resolves the List<SpotifyArtistResponse> type to a list adapter that uses the
        // artist adapter for each element.
        this.listOfSpotifyArtistResponseAdapter = moshi.adapter(Types.newParameterizedType(List.class, SpotifyArtistResponse.class), Util.NO_ANNOTATIONS, "items");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(SpotifyArtistsResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(SpotifyArtistsResponse)";
    }

    @Override
    public SpotifyArtistsResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<SpotifyArtistResponse> items = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // An empty array gives an empty list, which passes the null check. Only a JSON
                    // null fails here.
                    items = this.listOfSpotifyArtistResponseAdapter.fromJson(reader);
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader);
                    }
                }
            } else {
                // Unknown keys are skipped by both name and value, so extra fields around items do
                // not break parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A null items at this point can only mean the key never appeared, because an explicit
        // null already threw inside the loop.
        if (items != null) {
            return new SpotifyArtistsResponse(items);
        }
        throw Util.missingProperty("items", "items", reader);
    }

    @Override
    public void toJson(JsonWriter writer, SpotifyArtistsResponse spotifyArtistsResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response is rejected; writing null requires wrapping this adapter with
        // nullSafe().
        Objects.requireNonNull(spotifyArtistsResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("items");
        this.listOfSpotifyArtistResponseAdapter.toJson(writer, spotifyArtistsResponse.getItems());
        writer.endObject();
    }
}
