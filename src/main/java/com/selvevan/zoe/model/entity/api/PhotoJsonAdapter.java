/*
 * Maps a photo object to and from Photo, which has six required fields: a long id, three image
 * strings (small, medium and large), and the is_private and accessible flags. Reading dispatches
 * on each key's index in the options table, skips unknown keys, and rejects an explicit null at
 * once. After the object closes, it reports the first absent field in declaration order. Writing
 * emits all six keys in that same order. One String adapter is shared by the three image fields,
 * and one boolean adapter by both flags.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoJsonAdapter extends JsonAdapter<Photo> {
    public static final int $stable = 8;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<Long> longAdapter;
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public PhotoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns the position in this list, from 0 for id to 5 for accessible, and the
        // switch cases depend on that order.
        this.options = JsonReader.Options.of("id", "small", "medium", "large", "is_private", "accessible");
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "small");
        // Boolean.TYPE requests the primitive boolean adapter, matching the required flags.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "isPrivate");
    }

    @Override
    public Photo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed locals stay null until their key is read, which is how absent fields are detected
        // after the loop.
        Long id = null;
        Boolean isPrivate = null;
        Boolean accessible = null;
        String small = null;
        String medium = null;
        String large = null;
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    small = this.stringAdapter.fromJson(reader);
                    if (small == null) {
                        throw Util.unexpectedNull("small", "small", reader);
                    }
                    break;
                case 2:
                    medium = this.stringAdapter.fromJson(reader);
                    if (medium == null) {
                        throw Util.unexpectedNull("medium", "medium", reader);
                    }
                    break;
                case 3:
                    large = this.stringAdapter.fromJson(reader);
                    if (large == null) {
                        throw Util.unexpectedNull("large", "large", reader);
                    }
                    break;
                case 4:
                    isPrivate = this.booleanAdapter.fromJson(reader);
                    if (isPrivate == null) {
                        // The JSON key is_private differs from the property name isPrivate, so the
                        // error reports both.
                        throw Util.unexpectedNull("isPrivate", "is_private", reader);
                    }
                    break;
                case 5:
                    accessible = this.booleanAdapter.fromJson(reader);
                    if (accessible == null) {
                        throw Util.unexpectedNull("accessible", "accessible", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Checks follow declaration order, so for {"id": 1} the error names small, the first field
        // still missing.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (small == null) {
            throw Util.missingProperty("small", "small", reader);
        } else if (medium == null) {
            throw Util.missingProperty("medium", "medium", reader);
        } else if (large == null) {
            throw Util.missingProperty("large", "large", reader);
        } else if (isPrivate == null) {
            throw Util.missingProperty("isPrivate", "is_private", reader);
        } else if (accessible != null) {
            // Unboxing happens only after every field is known to be non-null.
            return new Photo(id.longValue(), small, medium, large, isPrivate.booleanValue(), accessible.booleanValue());
        } else {
            throw Util.missingProperty("accessible", "accessible", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Photo photo) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(photo, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, Long.valueOf(photo.getId()));
        writer.name("small");
        this.stringAdapter.toJson(writer, photo.getSmall());
        writer.name("medium");
        this.stringAdapter.toJson(writer, photo.getMedium());
        writer.name("large");
        this.stringAdapter.toJson(writer, photo.getLarge());
        writer.name("is_private");
        // The primitive isPrivate and accessible values are boxed back into Boolean for the
        // adapter.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(photo.isPrivate()));
        writer.name("accessible");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(photo.getAccessible()));
        writer.endObject();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(25);
        sb.append("GeneratedJsonAdapter(Photo)");
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb.toString();
    }
}
