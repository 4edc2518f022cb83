/*
 * Reads and writes SpotifySearchArtistsDTO as a JSON object whose only used key is artists. The
 * nested value goes to whatever adapter the Moshi instance supplies for SpotifyArtistsDTO. Any
 * other key is skipped with its value. A JSON null for artists, or its absence, throws.
 */
package com.selbevan.api.spotify;

import java.io.IOException;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader.Options;

/**
 * GeneratedJsonAdapter for {@link SpotifySearchArtistsDTO}
 */
public final class SpotifySearchArtistsDTOJsonAdapter extends JsonAdapter<SpotifySearchArtistsDTO> {
    private final Options options;

    private final JsonAdapter<SpotifyArtistsDTO> spotifyArtistsDTOAdapter;

    public SpotifySearchArtistsDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("artists");
        this.spotifyArtistsDTOAdapter = moshi.adapter(SpotifyArtistsDTO.class, Util.NO_ANNOTATIONS, "artists");
    }

    @Override
    public SpotifySearchArtistsDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        SpotifyArtistsDTO artists = null;

        while(reader.hasNext()) {
            // With only one name in options, selectName yields 0 for artists and -1 for every
            // other key.
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    artists = this.spotifyArtistsDTOAdapter.fromJson(reader);
                    if (artists == null) {
                        throw Util.unexpectedNull("artists", "artists", reader);
                    }
            }
        }

        reader.endObject();
        // artists can be null here only when the key never appeared.
        if (artists == null) {
            throw Util.missingProperty("artists", "artists", reader);
        } else {
            return new SpotifySearchArtistsDTO(artists);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SpotifySearchArtistsDTO value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("artists");
            // artists is non-null here because of the DTO's constructor check, so the delegate
            // always receives an object.
            this.spotifyArtistsDTOAdapter.toJson(writer, value.artists);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SpotifySearchArtistsDTO)";
    }
}
