/*
 * Reads and writes FavoriteSongUpdateRequest as a JSON object with the keys id, name, artist, uri,
 * preview_url and cover_url, all optional strings. fromJson records in a bit mask which keys were
 * present. When all six appear it calls the plain six-argument constructor. Otherwise it finds, by
 * reflection, a constructor that also takes the mask and a marker argument, so that each absent
 * parameter takes its default value. That constructor is looked up on first need and cached in
 * constructorRef, and toJson writes all six keys in a fixed order.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class FavoriteSongUpdateRequestJsonAdapter extends JsonAdapter<FavoriteSongUpdateRequest> {
    public static final int $stable = 8;

    /**
     * This starts null and is filled by the first fromJson call that finds a key missing; volatile
     * makes the cached constructor visible to other threads. Two threads racing on the first
     * lookup may both resolve it, which only repeats the same lookup.
     */
    private volatile Constructor<FavoriteSongUpdateRequest> constructorRef;

    /**
     * The indexes 0 to 5 returned by selectName follow this order, and bit n of the mask in
     * fromJson belongs to index n.
     */
    private final JsonReader.Options options = JsonReader.Options.of("id", "name", "artist", "uri", "preview_url", "cover_url");

    private final JsonAdapter<String> nullableStringAdapter;

    public FavoriteSongUpdateRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "id");
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(45);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("FavoriteSongUpdateRequest");
        stringBuilder.append(')');
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @Override
    public FavoriteSongUpdateRequest fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each bit marks a parameter that was not present and falls back to its default value
            int index = -1;
            String id = null;
            String name = null;
            String artist = null;
            String uri = null;
            String previewUrl = null;
            String coverUrl = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        id = this.nullableStringAdapter.fromJson(reader);
                        // -2 is ~1, so this clears bit 0; the later cases clear bits 1 to 5 with
                        // -3, -5, -9, -17 and -33. A key that is present with a JSON null still
                        // clears its bit, so null is passed rather than the default.
                        index &= -2;
                        continue;
                    case 1:
                        name = this.nullableStringAdapter.fromJson(reader);
                        index &= -3;
                        continue;
                    case 2:
                        artist = this.nullableStringAdapter.fromJson(reader);
                        index &= -5;
                        continue;
                    case 3:
                        uri = this.nullableStringAdapter.fromJson(reader);
                        index &= -9;
                        continue;
                    case 4:
                        previewUrl = this.nullableStringAdapter.fromJson(reader);
                        index &= -17;
                        continue;
                    case 5:
                        coverUrl = this.nullableStringAdapter.fromJson(reader);
                        index &= -33;
                        continue;
                }
            }
            reader.endObject();
            // -64 is -1 with its low six bits cleared, which means every key was present. For
            // example, if only id and name are present, the mask is -1 & -2 & -3 = -4, leaving
            // bits 2 to 5 set. So artist, uri, previewUrl and coverUrl fall back to their defaults
            // through the reflective path.
            if (index == -64) {
                return new FavoriteSongUpdateRequest(id, name, artist, uri, previewUrl, coverUrl);
            }

            // The volatile field is read once into a local, so the null check and the later use
            // see the same value.
            Constructor<FavoriteSongUpdateRequest> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                localConstructor = FavoriteSongUpdateRequest.class //
                        .getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "FavoriteSongUpdateReques\u2026his.constructorRef = it }");
            }
            // The arguments follow the parameter types requested above: six strings, then the mask
            // as an int, then null for the marker parameter. An exception thrown inside the
            // constructor arrives wrapped in InvocationTargetException.
            Object instance = localConstructor.newInstance(id, name, artist, uri, previewUrl, coverUrl, index, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (FavoriteSongUpdateRequest) instance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Every key is named even for null values, and the writer's serializeNulls setting decides
     * whether those entries are emitted. A null value_ throws instead of becoming JSON null.
     */
    @Override
    public void toJson(JsonWriter writer, FavoriteSongUpdateRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.nullableStringAdapter.toJson(writer, value_.getId());
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, value_.getName());
        writer.name("artist");
        this.nullableStringAdapter.toJson(writer, value_.getArtist());
        writer.name("uri");
        this.nullableStringAdapter.toJson(writer, value_.getUri());
        writer.name("preview_url");
        this.nullableStringAdapter.toJson(writer, value_.getPreviewUrl());
        writer.name("cover_url");
        this.nullableStringAdapter.toJson(writer, value_.getCoverUrl());
        writer.endObject();
    }

    // Rethrows the original throwable unchanged, including checked reflection exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
