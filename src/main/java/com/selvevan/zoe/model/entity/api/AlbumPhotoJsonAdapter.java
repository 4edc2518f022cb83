/*
 * Converts AlbumPhoto values to and from JSON objects with the keys id, small, medium, large,
 * blurhash and caption. The constructor takes a Moshi instance and gets the long and String
 * adapters that each value is passed to. fromJson reads the object's keys in any order, stores
 * each known value in a local and skips unknown keys. Only after the closing brace does it check
 * that the four required properties were seen, and then it builds the AlbumPhoto. toJson writes
 * the same six keys in a fixed order, and no state changes between calls.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class AlbumPhotoJsonAdapter extends JsonAdapter<AlbumPhoto> {
    public static final int $stable = 8;

    /**
     * The position of each name here is the index selectName returns: 0 is id and 5 is caption,
     * matching the switch cases in fromJson. Reordering these names without reordering the cases
     * would send values into the wrong fields.
     */
    private final JsonReader.Options options = JsonReader.Options.of("id", "small", "medium", "large", "blurhash", "caption");

    private final JsonAdapter<Long> longAdapter;

    private final JsonAdapter<String> nullableStringAdapter;

    private final JsonAdapter<String> stringAdapter;

    public AlbumPhotoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Long.TYPE asks Moshi for the primitive long adapter, but fromJson still receives the
        // value boxed as a Long, so a null result can be caught and reported.
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "small");
        // This is obtained the same way as stringAdapter. The two differ only in how fromJson
        // treats a null result: it is kept for blurhash and caption and rejected for small, medium
        // and large.
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "blurHash");
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(28);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("AlbumPhoto");
        stringBuilder.append(')');
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    /**
     * Each local starts as null to mean "not seen yet", which is why id is boxed. If a key appears
     * twice, the later value overwrites the earlier one.
     */
    @Override
    public AlbumPhoto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Long id = null;
        String small = null;
        String medium = null;
        String large = null;
        String blurHash = null;
        String caption = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // selectName does not consume a name it fails to match, so the name must be
                    // skipped before its value to keep the reader aligned.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    id = this.longAdapter.fromJson(reader);
                    // A key that is present but whose adapter yields null fails here with
                    // unexpectedNull. This is separate from the missing-key checks after
                    // endObject.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    continue;
                case 1:
                    small = this.stringAdapter.fromJson(reader);
                    if (small == null) {
                        throw Util.unexpectedNull("small", "small", reader);
                    }
                    continue;
                case 2:
                    medium = this.stringAdapter.fromJson(reader);
                    if (medium == null) {
                        throw Util.unexpectedNull("medium", "medium", reader);
                    }
                    continue;
                case 3:
                    large = this.stringAdapter.fromJson(reader);
                    if (large == null) {
                        throw Util.unexpectedNull("large", "large", reader);
                    }
                    continue;
                case 4:
                    blurHash = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 5:
                    caption = this.nullableStringAdapter.fromJson(reader);
                    continue;
            }
        }
        reader.endObject();
        // Required properties are checked in the order id, small, medium, large, so only the first
        // missing one is reported. For example, {"id":7,"small":"a","medium":"b","large":"c"}
        // passes every check and yields AlbumPhoto(7, "a", "b", "c", null, null). Dropping
        // "medium" throws missingProperty for medium even if large is also absent.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        long longValue = id.longValue();
        if (small == null) {
            throw Util.missingProperty("small", "small", reader);
        } else if (medium == null) {
            throw Util.missingProperty("medium", "medium", reader);
        } else if (large != null) {
            return new AlbumPhoto(longValue, small, medium, large, blurHash, caption);
        } else {
            throw Util.missingProperty("large", "large", reader);
        }
    }

    /**
     * Every key is named even when blurHash or caption is null; whether those null entries reach
     * the output depends on the writer's serializeNulls setting. A null value_ is rejected with
     * the message shown instead of being written as JSON null.
     */
    @Override
    public void toJson(JsonWriter writer, AlbumPhoto value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, Long.valueOf(value_.getId()));
        writer.name("small");
        this.stringAdapter.toJson(writer, value_.getSmall());
        writer.name("medium");
        this.stringAdapter.toJson(writer, value_.getMedium());
        writer.name("large");
        this.stringAdapter.toJson(writer, value_.getLarge());
        writer.name("blurhash");
        this.nullableStringAdapter.toJson(writer, value_.getBlurHash());
        writer.name("caption");
        this.nullableStringAdapter.toJson(writer, value_.getCaption());
        writer.endObject();
    }
}
