/*
 * Converts FavoriteArtistsUpdateDTO to and from a JSON object with one required key,
 * favorite_artists, which holds an array. The list itself is handled by an adapter that Moshi
 * supplies for List<ArtistDTO>. Each element therefore goes through whatever adapter Moshi
 * resolves for ArtistDTO.
 */
package com.selbevan.api.spotify;

import java.io.IOException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.util.List;

import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;

public final class FavoriteArtistsUpdateDTOJsonAdapter extends JsonAdapter<FavoriteArtistsUpdateDTO> {
    private final Options options;
    private final JsonAdapter<List<ArtistDTO>> listOfArtistDTOAdapter;

    public FavoriteArtistsUpdateDTOJsonAdapter(Moshi dataSource) {
        this.options = Options.of("favorite_artists");
        // newParameterizedType builds the List<ArtistDTO> type so that the element type is kept.
        // The "artists" name is only used for error reporting.
        this.listOfArtistDTOAdapter = dataSource.adapter(Types.newParameterizedType(List.class, ArtistDTO.class), EmptySet.INSTANCE, "artists");
    }

    @Override
    public final FavoriteArtistsUpdateDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        List<ArtistDTO> artists = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    artists = this.listOfArtistDTOAdapter.fromJson(reader);
                    // Errors name both the property "artists" and the JSON key "favorite_artists".
                    // A null array fails here, and an object without the key fails after
                    // endObject. An empty array is accepted as an empty list.
                    if (artists == null) {
                        throw Util.unexpectedNull("artists", "favorite_artists", reader);
                    }
                    break;
            }
        }

        reader.endObject();

        if (artists == null) {
            throw Util.missingProperty("artists", "favorite_artists", reader);
        }

        return new FavoriteArtistsUpdateDTO(artists);
    }

    @Override
    public final void toJson(JsonWriter writer, FavoriteArtistsUpdateDTO updateDTO) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null DTOs are refused; wrap the adapter with nullSafe to write JSON null.
        if (updateDTO == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("favorite_artists");
        this.listOfArtistDTOAdapter.toJson(writer, updateDTO.artists);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FavoriteArtistsUpdateDTO)";
    }
}
