/*
 * Maps ArtistDTO to and from a JSON object whose five keys are all optional and may be null.
 * fromJson records in an int bitmask which keys appeared. When all five were seen, it calls the
 * plain five-argument constructor. Otherwise it calls a reflective constructor that also takes the
 * mask and a marker argument, and that constructor lets ArtistDTO supply defaults for the absent
 * keys. The reflective constructor is looked up the first time it is needed and kept in
 * constructorRef. toJson writes all five keys, including null values.
 */
package com.selbevan.api.spotify;

import java.io.IOException;
import com.squareup.moshi.Moshi;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;

public final class ArtistDTOJsonAdapter extends JsonAdapter<ArtistDTO> {
    private final Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    private volatile Constructor<ArtistDTO> constructorRef;

    public ArtistDTOJsonAdapter(Moshi dataSource) {
        this.options = Options.of("id", "name", "uri", "genre", "cover_url");
        // One String adapter serves all five properties. No null check follows its reads, so a
        // JSON null is stored as null.
        this.nullableStringAdapter = dataSource.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public final ArtistDTO fromJson(JsonReader reader) throws IOException {
        // The try covers the whole read. Reflection exceptions from getDeclaredConstructor and
        // newInstance, and IOException from the reader, all leave through sneakyThrow unchanged.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each bit still set marks a property absent from the JSON
            int mask = -1;
            String id = null;
            String name = null;
            String uri = null;
            String genre = null;
            String coverUrl = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.nullableStringAdapter.fromJson(reader);
                        // Bit 0 is id, bit 1 name, bit 2 uri, bit 3 genre and bit 4 cover_url.
                        // Clearing a bit records that the key was present, even if its value was
                        // null.
                        mask &= ~1;
                        break;
                    case 1:
                        name = this.nullableStringAdapter.fromJson(reader);
                        mask &= ~2;
                        break;
                    case 2:
                        uri = this.nullableStringAdapter.fromJson(reader);
                        mask &= ~4;
                        break;
                    case 3:
                        genre = this.nullableStringAdapter.fromJson(reader);
                        mask &= ~8;
                        break;
                    case 4:
                        coverUrl = this.nullableStringAdapter.fromJson(reader);
                        mask &= ~0x10;
                        break;
                }
            }
            reader.endObject();
            ArtistDTO artist;
            // -32 is -1 with the low five bits cleared, meaning every key was seen. For example,
            // if genre is absent, bit 3 stays set, the mask is -24, and the reflective path runs.
            if (mask == -32) {
                artist = new ArtistDTO(id, name, uri, genre, coverUrl);
            } else {
                // Missing properties: the synthetic constructor fills in their default values
                Constructor<ArtistDTO> constructor = this.constructorRef;
                if (constructor == null) {
                    // This parameter list must exactly match ArtistDTO's defaults constructor:
                    // five Strings, the int mask and the marker type. If it does not match, the
                    // lookup fails with NoSuchMethodException on the first incomplete object.
                    constructor = ArtistDTO.class.getDeclaredConstructor(String.class, String.class, String.class,
                            String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "ArtistDTO::class.java.ge\u2026his.constructorRef = it }");
                }
                // The mask is passed unchanged, and the trailing null fills the marker parameter.
                Object object = constructor.newInstance(id, name, uri, genre, coverUrl, mask, null);
                Intrinsics.checkNotNullExpressionValue(object, "localConstructor.newInst\u2026torMarker */ null\n      )");
                artist = (ArtistDTO) object;
            }
            return artist;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, ArtistDTO artist) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null artists are refused; use nullSafe to write JSON null.
        if (artist == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");


        writer.beginObject();
        writer.name("id");
        this.nullableStringAdapter.toJson(writer, artist.id);
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, artist.name);
        writer.name("uri");
        this.nullableStringAdapter.toJson(writer, artist.uri);
        writer.name("genre");
        this.nullableStringAdapter.toJson(writer, artist.genre);
        writer.name("cover_url");
        this.nullableStringAdapter.toJson(writer, artist.coverUrl);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ArtistDTO)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
