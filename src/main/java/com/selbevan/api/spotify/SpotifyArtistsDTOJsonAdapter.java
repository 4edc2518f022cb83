/*
 * Converts SpotifyArtistsDTO to and from a JSON object with the keys items, offset and next.
 * fromJson requires items and offset. A JSON null for either throws unexpectedNull at once, and a
 * key left out throws missingProperty after the object closes. next may be absent or null. Unknown
 * keys are skipped, and toJson writes the three keys in that fixed order.
 */
package com.selbevan.api.spotify;

import java.io.IOException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader.Options;

/**
 * GeneratedJsonAdapter for {@link SpotifyArtistsDTO}
 */
public final class SpotifyArtistsDTOJsonAdapter extends JsonAdapter<SpotifyArtistsDTO> {
    private final Options options;

    /**
     * Not wrapped as nullable; instead, a null result is checked by hand right after each read.
     */
    private final JsonAdapter<List<SpotifyArtistDTO>> listOfSpotifyArtistDTOAdapter;
    /**
     * Adapter for the primitive int type. offset is held boxed while parsing so that null can mean
     * the key has not been seen yet.
     */
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> nullableStringAdapter;

    public SpotifyArtistsDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("items", "offset", "next");
        this.listOfSpotifyArtistDTOAdapter = moshi.adapter(Types.newParameterizedType(List.class, SpotifyArtistDTO.class), Util.NO_ANNOTATIONS, "items");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "offset");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "next");
    }

    @Override
    public SpotifyArtistsDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // After the loop, a null items or offset can only mean the key never appeared, since a
        // JSON null for either has already thrown.
        List items = null;
        Integer offset = null;
        String next = null;

        // If a key repeats, the value read last wins.
        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    items = this.listOfSpotifyArtistDTOAdapter.fromJson(reader);
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader);
                    }
                    break;
                case 1:
                    offset = this.intAdapter.fromJson(reader);
                    if (offset == null) {
                        throw Util.unexpectedNull("offset", "offset", reader);
                    }
                    break;
                case 2:
                    next = this.nullableStringAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        // items is checked before offset, so an object missing both reports items.
        if (items == null) {
            throw Util.missingProperty("items", "items", reader);
        } else if (offset == null) {
            throw Util.missingProperty("offset", "offset", reader);
        } else {
            // offset is unboxed here to fit the int constructor parameter.
            return new SpotifyArtistsDTO(items, offset, next);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SpotifyArtistsDTO value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("items");
            this.listOfSpotifyArtistDTOAdapter.toJson(writer, value.items);
            writer.name("offset");
            // value.offset is boxed to an Integer for the delegate.
            this.intAdapter.toJson(writer, value.offset);
            writer.name("next");
            this.nullableStringAdapter.toJson(writer, value.next);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SpotifyArtistsDTO)";
    }
}
