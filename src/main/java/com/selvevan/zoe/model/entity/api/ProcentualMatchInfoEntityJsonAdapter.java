/*
 * Converts a ProcentualMatchInfoEntity to and from a JSON object with the keys "lifestyle",
 * "dating", "fun" and "family". fromJson reads the keys in any order into nullable locals and
 * skips unknown keys. It builds the entity only after the object closes, once the three required
 * floats are known; "family" may be absent or null. toJson writes all four keys in a fixed order,
 * using the two float adapters resolved once in the constructor.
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

public final class ProcentualMatchInfoEntityJsonAdapter extends JsonAdapter<ProcentualMatchInfoEntity> {
    public static final int $stable = 8;
    /**
     * selectName returns indexes 0 to 3 in this order, and the branches in fromJson depend on it,
     * so reordering the names means renumbering those branches.
     */
    private final JsonReader.Options options = JsonReader.Options.of("lifestyle", "dating", "fun", "family");
    /**
     * Shared by the three required fields; the nullable adapter is kept separate so that "family"
     * can hold null.
     */
    private final JsonAdapter<Float> floatAdapter;
    private final JsonAdapter<Float> nullableFloatAdapter;

    public ProcentualMatchInfoEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.floatAdapter = moshi.adapter(Float.TYPE, Util.NO_ANNOTATIONS, "lifestyle");
        this.nullableFloatAdapter = moshi.adapter(Float.class, Util.NO_ANNOTATIONS, "family");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ProcentualMatchInfoEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ProcentualMatchInfoEntity)";
    }

    @Override
    public ProcentualMatchInfoEntity fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local stays null until its key is read. A repeated key overwrites the earlier
        // value, so the last occurrence wins.
        Float lifestyle = null;
        Float dating = null;
        Float funValue = null;
        Float family = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    Float value = this.floatAdapter.fromJson(reader);
                    if (value != null) {
                        lifestyle = value;
                    } else {
                        // A key present with a null value fails at once, before the rest of the
                        // object is read, and the error names both the entity property and the
                        // JSON key.
                        throw Util.unexpectedNull("lifestyle", "lifestyle", reader);
                    }
                } else if (index == 1) {
                    Float value = this.floatAdapter.fromJson(reader);
                    if (value != null) {
                        dating = value;
                    } else {
                        throw Util.unexpectedNull("dating", "dating", reader);
                    }
                } else if (index == 2) {
                    Float value = this.floatAdapter.fromJson(reader);
                    if (value != null) {
                        funValue = value;
                    } else {
                        throw Util.unexpectedNull("funValue", "fun", reader);
                    }
                } else if (index == 3) {
                    // There is no null check here: a number or null is kept as read, and an absent
                    // key also leaves family null.
                    family = this.nullableFloatAdapter.fromJson(reader);
                }
            } else {
                // selectName does not consume a name it fails to match, so the name and then its
                // value must both be skipped to leave the reader at the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are checked in the order lifestyle, dating, fun, so if both "dating" and
        // "fun" are absent the error names only dating.
        if (lifestyle != null) {
            float lifestyleValue = lifestyle.floatValue();
            if (dating != null) {
                float datingValue = dating.floatValue();
                if (funValue != null) {
                    return new ProcentualMatchInfoEntity(lifestyleValue, datingValue, funValue.floatValue(), family);
                }
                throw Util.missingProperty("funValue", "fun", reader);
            }
            throw Util.missingProperty("dating", "dating", reader);
        }
        throw Util.missingProperty("lifestyle", "lifestyle", reader);
    }

    @Override
    public void toJson(JsonWriter writer, ProcentualMatchInfoEntity entity) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null entity throws NullPointerException here; callers that may pass null need the
        // nullSafe() wrapper named in the message.
        Objects.requireNonNull(entity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("lifestyle");
        Float lifestyle = Float.valueOf(entity.getLifestyle());
        JsonAdapter<Float> adapter = this.floatAdapter;
        adapter.toJson(writer, lifestyle);
        writer.name("dating");
        adapter.toJson(writer, Float.valueOf(entity.getDating()));
        writer.name("fun");
        adapter.toJson(writer, Float.valueOf(entity.getFunValue()));
        // "family" is always named; whether a null value is actually written depends on the
        // writer's serializeNulls setting.
        writer.name("family");
        this.nullableFloatAdapter.toJson(writer, entity.getFamily());
        writer.endObject();
    }
}
