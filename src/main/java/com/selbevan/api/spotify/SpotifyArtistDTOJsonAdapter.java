/*
 * Reads and writes SpotifyArtistDTO as a JSON object with the keys id, name, uri, images and
 * genres, using delegate adapters that the constructor fetches once from the Moshi instance.
 * fromJson reads the object key by key and skips unknown keys. If id, name and uri were all
 * present, it calls the plain constructor. Otherwise it calls a reflective constructor that fills
 * in the absent ones. toJson writes all five keys in a fixed order. The reflective constructor is
 * looked up the first time it is needed and cached in constructorRef.
 */
package com.selbevan.api.spotify;

import java.io.IOException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;

/**
 * GeneratedJsonAdapter for {@link SpotifyArtistDTO}
 */
public final class SpotifyArtistDTOJsonAdapter extends JsonAdapter<SpotifyArtistDTO> {
    /**
     * The order of names here fixes the case numbers in fromJson: id is 0, name 1, uri 2, images 3
     * and genres 4. Reordering the names without changing the switch would send values to the
     * wrong variables.
     */
    private final Options options;

    /**
     * Shared by id, name and uri. Because it is nullable, a JSON null reads as null instead of
     * failing.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<List<SpotifyImageDTO>> nullableListOfSpotifyImageDTOAdapter;
    private final JsonAdapter<List<String>> nullableListOfStringAdapter;
    /**
     * Volatile, so a constructor cached by one thread is visible to others. It stays null until a
     * parsed object lacks id, name or uri.
     */
    private volatile Constructor<SpotifyArtistDTO> constructorRef;

    public SpotifyArtistDTOJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("id", "name", "uri", "images", "genres");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "id");
        this.nullableListOfSpotifyImageDTOAdapter = moshi.adapter(Types.newParameterizedType(List.class, SpotifyImageDTO.class), Util.NO_ANNOTATIONS, "images");
        this.nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "genres");
    }

    @Override
    public SpotifyArtistDTO fromJson(JsonReader reader) throws IOException {
        // Every Throwable, including checked exceptions from reflection such as
        // InvocationTargetException, leaves through rethrow unchanged rather than wrapped.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property read from the JSON; bits left set take the constructor's default.
            int mask = -1;
            String id = null;
            String name = null;
            String uri = null;
            List images = null;
            List genres = null;

            while(reader.hasNext()) {
                switch(reader.selectName(this.options)) {
                    // selectName returns -1 for a key not in options. Both the key and its whole
                    // value are skipped, so parsing resumes at the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.nullableStringAdapter.fromJson(reader);
                        // -2 is ...11110 in binary, which clears bit 0 for id. Likewise -3 clears
                        // bit 1 for name and -5 clears bit 2 for uri.
                        mask &= -2;
                        break;
                    case 1:
                        name = this.nullableStringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        uri = this.nullableStringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    // images and genres clear no bit, so their presence never affects which
                    // constructor is chosen.
                    case 3:
                        images = this.nullableListOfSpotifyImageDTOAdapter.fromJson(reader);
                        break;
                    case 4:
                        genres = this.nullableListOfStringAdapter.fromJson(reader);
                }
            }

            reader.endObject();
            SpotifyArtistDTO result;
            // -8 is ...11111000, with only the three low bits cleared, so id, name and uri were
            // all read. For example, JSON with id and name but no uri leaves mask at -1 & -2 & -3
            // = -4, and the reflective path runs with bit 2 still set.
            if (mask == -8) {
                result = new SpotifyArtistDTO(id, name, uri, images, genres);
            } else {
                Constructor<SpotifyArtistDTO> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // Finds the constructor that takes the five properties plus an int mask and a
                    // parameter of Moshi's default-constructor marker type. The marker argument is
                    // passed as null.
                    localConstructor = SpotifyArtistDTO.class.getDeclaredConstructor(String.class, String.class, String.class, List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "SpotifyArtistDTO::class.…his.constructorRef = it }");
                }

                // A property read as JSON null still has its bit cleared, so the constructor gets
                // that null as given rather than a default.
                Object instance = localConstructor.newInstance(id, name, uri, images, genres, mask, null);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
                result = (SpotifyArtistDTO)instance;
            }

            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SpotifyArtistDTO value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused here rather than written as JSON null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            // Null fields go to the nullable delegates rather than being skipped here, so every
            // key is handed to the writer.
            this.nullableStringAdapter.toJson(writer, value.id);
            writer.name("name");
            this.nullableStringAdapter.toJson(writer, value.name);
            writer.name("uri");
            this.nullableStringAdapter.toJson(writer, value.uri);
            writer.name("images");
            this.nullableListOfSpotifyImageDTOAdapter.toJson(writer, value.images);
            writer.name("genres");
            this.nullableListOfStringAdapter.toJson(writer, value.genres);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SpotifyArtistDTO)";
    }

    // Lets checked reflection exceptions pass without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is unchecked and erased at runtime, so the original Throwable is thrown
        // as is. The RuntimeException return type only exists so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
