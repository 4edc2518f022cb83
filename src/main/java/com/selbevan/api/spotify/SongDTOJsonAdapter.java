/*
 * Maps SongDTO to and from a JSON object with six optional, nullable string keys. fromJson tracks
 * in an int bitmask which keys appeared. When every key was seen, it calls the six-argument
 * constructor directly. Otherwise it uses a reflective constructor that also takes the mask and a
 * marker, and that constructor lets SongDTO apply its defaults for the missing keys. The
 * reflective constructor is resolved on the first incomplete object and cached in constructorRef.
 * toJson writes all six keys in a fixed order, nulls included.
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

public final class SongDTOJsonAdapter extends JsonAdapter<SongDTO> {
    private final Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    private volatile Constructor<SongDTO> constructorRef;

    public SongDTOJsonAdapter(Moshi dataSource) {
        this.options = Options.of("id", "uri", "name", "artist", "cover_url", "preview_url");
        // A single String adapter handles every property. Values read through it are not
        // null-checked, so a JSON null becomes a null field.
        this.nullableStringAdapter = dataSource.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public final SongDTO fromJson(JsonReader reader) throws IOException {
        // Wrapping the whole read lets checked reflection exceptions and reader IOExceptions
        // propagate through sneakyThrow exactly as thrown.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each bit still set marks a property absent from the JSON
            int mask = -1;
            String id = null;
            String uri = null;
            String name = null;
            String artist = null;
            String coverUrl = null;
            String previewUrl = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName does not consume unknown names, so skipName must run before
                    // skipValue. continue then returns to the hasNext loop.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }
                    case 0: {
                        id = this.nullableStringAdapter.fromJson(reader);
                        // Bits 0 to 5 stand for id, uri, name, artist, cover_url and preview_url,
                        // in options order. A key counts as present once it is seen, whatever its
                        // value.
                        mask &= ~1;
                        continue;
                    }
                    case 1: {
                        uri = this.nullableStringAdapter.fromJson(reader);
                        mask &= ~2;
                        continue;
                    }
                    case 2: {
                        name = this.nullableStringAdapter.fromJson(reader);
                        mask &= ~4;
                        continue;
                    }
                    case 3: {
                        artist = this.nullableStringAdapter.fromJson(reader);
                        mask &= ~8;
                        continue;
                    }
                    case 4: {
                        coverUrl = this.nullableStringAdapter.fromJson(reader);
                        mask &= ~0x10;
                        continue;
                    }
                    case 5: {
                        previewUrl = this.nullableStringAdapter.fromJson(reader);
                        mask &= ~0x20;
                        continue;
                    }
                }
            }
            reader.endObject();
            SongDTO song;
            // -64 is -1 with the low six bits cleared. For example, a song JSON lacking
            // preview_url leaves bit 5 set, the mask is -32, and the reflective branch runs.
            if (mask == -64) {
                song = new SongDTO(id, uri, name, artist, coverUrl, previewUrl);
            } else {
                // Missing properties: the synthetic constructor fills in their default values
                Constructor<SongDTO> constructor = this.constructorRef;
                if (constructor == null) {
                    // This signature of six Strings, the int mask and the marker class must match
                    // SongDTO's defaults constructor, or the lookup throws NoSuchMethodException.
                    constructor = SongDTO.class.getDeclaredConstructor(String.class, String.class, String.class,
                            String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "SongDTO::class.java.getD\u2026his.constructorRef = it }");
                }
                // The trailing null is the marker argument.
                Object object = constructor.newInstance(id, uri, name, artist, coverUrl, previewUrl, mask, null);
                Intrinsics.checkNotNullExpressionValue(object, "localConstructor.newInst\u2026torMarker */ null\n      )");
                song = (SongDTO) object;
            }
            return song;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, SongDTO song) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null songs are refused; nullSafe is needed to write JSON null.
        if (song == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");


        writer.beginObject();
        writer.name("id");
        this.nullableStringAdapter.toJson(writer, song.id);
        writer.name("uri");
        this.nullableStringAdapter.toJson(writer, song.uri);
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, song.name);
        writer.name("artist");
        this.nullableStringAdapter.toJson(writer, song.artist);
        writer.name("cover_url");
        this.nullableStringAdapter.toJson(writer, song.coverUrl);
        writer.name("preview_url");
        this.nullableStringAdapter.toJson(writer, song.previewUrl);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SongDTO)";
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
