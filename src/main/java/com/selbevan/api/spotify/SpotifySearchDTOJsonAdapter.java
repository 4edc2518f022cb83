/*
 * Reads and writes SpotifySearchDTO as a JSON object whose only used key is tracks. The nested
 * value goes to the adapter Moshi supplies for SpotifyTracksDTO. Unknown keys are skipped, and
 * tracks must be present and non-null or parsing throws.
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
 * GeneratedJsonAdapter for {@link SpotifySearchDTO}
 */
public final class SpotifySearchDTOJsonAdapter extends JsonAdapter<SpotifySearchDTO> {
    private final Options options;

    private final JsonAdapter<SpotifyTracksDTO> spotifyTracksDTOAdapter;

    public SpotifySearchDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("tracks");
        // Fetched once here and reused for every read and write.
        this.spotifyTracksDTOAdapter = moshi.adapter(SpotifyTracksDTO.class, Util.NO_ANNOTATIONS, "tracks");
    }

    @Override
    public SpotifySearchDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        SpotifyTracksDTO tracks = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    tracks = this.spotifyTracksDTOAdapter.fromJson(reader);
                    // A JSON null for tracks fails immediately, before the rest of the object is
                    // read.
                    if (tracks == null) {
                        throw Util.unexpectedNull("tracks", "tracks", reader);
                    }
            }
        }

        reader.endObject();
        // Only a missing key can leave tracks null at this point.
        if (tracks == null) {
            throw Util.missingProperty("tracks", "tracks", reader);
        } else {
            return new SpotifySearchDTO(tracks);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SpotifySearchDTO value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("tracks");
            this.spotifyTracksDTOAdapter.toJson(writer, value.tracks);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SpotifySearchDTO)";
    }
}
