/*
 * Maps a ProfileDetailEntity to and from a JSON object. Its "title" key feeds the required key
 * property, and its "value" key feeds valueKey, which may be any JSON value or null. fromJson
 * gathers both keys in any order, skips unknown ones, and checks for a missing title only after
 * the object closes.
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

public final class ProfileDetailEntityJsonAdapter extends JsonAdapter<ProfileDetailEntity> {
    public static final int $stable = 8;
    private final JsonReader.Options options = JsonReader.Options.of("title", "value");
    /**
     * Resolved for Object, so "value" comes back in Moshi's untyped form: a map, list, string,
     * double, boolean or null.
     */
    private final JsonAdapter<Object> nullableAnyAdapter;
    private final JsonAdapter<String> stringAdapter;

    public ProfileDetailEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "key");
        this.nullableAnyAdapter = moshi.adapter(Object.class, Util.NO_ANNOTATIONS, "valueKey");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ProfileDetailEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ProfileDetailEntity)";
    }

    @Override
    public ProfileDetailEntity fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String key = null;
        Object valueKey = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    String value = this.stringAdapter.fromJson(reader);
                    if (value != null) {
                        key = value;
                    } else {
                        // "title": null is rejected here, separately from a missing title, which
                        // fails after the loop.
                        throw Util.unexpectedNull("key", "title", reader);
                    }
                } else if (index == 1) {
                    // An absent key and an explicit null both leave valueKey null, so the entity
                    // cannot tell them apart.
                    valueKey = this.nullableAnyAdapter.fromJson(reader);
                }
            } else {
                // Unknown keys such as "extra" are skipped name first and then value, because
                // selectName leaves an unmatched name unread.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (key != null) {
            return new ProfileDetailEntity(key, valueKey);
        }
        throw Util.missingProperty("key", "title", reader);
    }

    @Override
    public void toJson(JsonWriter writer, ProfileDetailEntity entity) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(entity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("title");
        this.stringAdapter.toJson(writer, entity.getKey());
        writer.name("value");
        // valueKey is written back with the same untyped adapter, so a map read earlier goes out
        // as a JSON object again.
        this.nullableAnyAdapter.toJson(writer, entity.getValueKey());
        writer.endObject();
    }
}
