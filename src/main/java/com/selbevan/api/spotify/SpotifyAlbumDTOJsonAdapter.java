package com.selbevan.api.spotify;

import java.util.List;

import unnamed.JsonReader;
import unnamed.Intrinsics;
import unnamed.StringUtils;
import unnamed.JsonAdapter;
import unnamed.EmptySet;
import unnamed.JsonWriter;
import unnamed.DataSource;
import unnamed.StringBuilderFinisher;
import unnamed.Options;

/**
 * The "images" key is optional and may be null. No missing or null check is made.
 */
public final class SpotifyAlbumDTOJsonAdapter extends JsonAdapter<SpotifyAlbumDTO> {
    private final Options options;
    private final JsonAdapter<List<SpotifyImageDTO>> nullableListOfSpotifyImageDTOAdapter;

    public SpotifyAlbumDTOJsonAdapter(DataSource dataSource) {
        this.options = Options.of("images");
        // The list adapter is looked up by element type SpotifyImageDTO.
        this.nullableListOfSpotifyImageDTOAdapter = dataSource.adapter(StringUtils.listTypeOf(SpotifyImageDTO.class), EmptySet.INSTANCE, "images");
    }

    @Override
    public final SpotifyAlbumDTO fromJson(JsonReader reader) {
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
                    // An absent key and an explicit null both leave images null. A repeated key
                    // keeps its last value.
                    images = this.nullableListOfSpotifyImageDTOAdapter.fromJson(reader);
                    break;
            }
        }

        reader.endObject();
        return new SpotifyAlbumDTO(images);
    }

    @Override
    public final void toJson(JsonWriter writer, SpotifyAlbumDTO dto) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Only a null album throws. A null images list is passed to the list adapter as is.
        if (dto == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("images");
        this.nullableListOfSpotifyImageDTOAdapter.toJson(writer, dto.images);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 37 is the label length: 21 + 15 for "SpotifyAlbumDTO" + 1.
        return StringBuilderFinisher.buildString(37, "GeneratedJsonAdapter(SpotifyAlbumDTO)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
