/*
 * Converts SpotifyAlbumDTO to and from a JSON object with one optional key, images. fromJson has
 * no presence or null checks: a missing key and a JSON null both produce a DTO whose images field
 * is null. Unknown keys are skipped.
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
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;

public final class SpotifyAlbumDTOJsonAdapter extends JsonAdapter<SpotifyAlbumDTO> {
    private final Options options;
    private final JsonAdapter<List<SpotifyImageDTO>> nullableListOfSpotifyImageDTOAdapter;

    public SpotifyAlbumDTOJsonAdapter(Moshi dataSource) {
        this.options = Options.of("images");
        // An adapter for List<SpotifyImageDTO>. Its result is stored without a null check.
        this.nullableListOfSpotifyImageDTOAdapter = dataSource.adapter(Types.newParameterizedType(List.class, SpotifyImageDTO.class), EmptySet.INSTANCE, "images");
    }

    @Override
    public final SpotifyAlbumDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        List<SpotifyImageDTO> images = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If images appears twice, the later array wins.
                    images = this.nullableListOfSpotifyImageDTOAdapter.fromJson(reader);
                    break;
            }
        }

        reader.endObject();
        return new SpotifyAlbumDTO(images);
    }

    @Override
    public final void toJson(JsonWriter writer, SpotifyAlbumDTO dto) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (dto == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("images");
        // The images key is always written. How a null list is written depends on the list adapter
        // that Moshi supplied.
        this.nullableListOfSpotifyImageDTOAdapter.toJson(writer, dto.images);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SpotifyAlbumDTO)";
    }
}
