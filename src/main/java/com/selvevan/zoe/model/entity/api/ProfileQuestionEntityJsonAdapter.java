/*
 * Converts a ProfileQuestionEntity to and from a JSON object with four required keys: an int "id",
 * two strings "answer_negative" and "answer_positive", and a float "value". fromJson reads them in
 * any order into nullable locals and rejects any key that is present but null as soon as it is
 * read. After the object closes, it throws for the first key still missing. toJson writes the same
 * four keys back in a fixed order, reusing one string adapter for both answers.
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

public final class ProfileQuestionEntityJsonAdapter extends JsonAdapter<ProfileQuestionEntity> {
    public static final int $stable = 8;
    /**
     * The index order here decides the branches in fromJson: 0 is id, 1 is answer_negative, 2 is
     * answer_positive and 3 is value.
     */
    private final JsonReader.Options options = JsonReader.Options.of("id", "answer_negative", "answer_positive", "value");
    private final JsonAdapter<Float> floatAdapter;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> stringAdapter;

    public ProfileQuestionEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "id");
        // One String adapter serves both answer fields, although it is labelled with only the
        // first.
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "answerNegative");
        this.floatAdapter = moshi.adapter(Float.TYPE, Util.NO_ANNOTATIONS, "value");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ProfileQuestionEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ProfileQuestionEntity)";
    }

    @Override
    public ProfileQuestionEntity fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local stays null until its key is read, which is how the checks after the loop
        // detect an absent key; a repeated key keeps its last value.
        Integer id = null;
        String answerNegative = null;
        String answerPositive = null;
        Float value = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // The nested tests rule out indexes one at a time, so index 3 is handled innermost
                // and index 0 in the outermost else. Each branch still matches its position in
                // options.
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                Float readValue = this.floatAdapter.fromJson(reader);
                                if (readValue != null) {
                                    value = readValue;
                                } else {
                                    // The error message reports the property as "value__", paired
                                    // with the JSON key "value".
                                    throw Util.unexpectedNull("value__", "value", reader);
                                }
                            }
                        } else {
                            String readPositive = this.stringAdapter.fromJson(reader);
                            if (readPositive != null) {
                                answerPositive = readPositive;
                            } else {
                                throw Util.unexpectedNull("answerPositive", "answer_positive", reader);
                            }
                        }
                    } else {
                        String readNegative = this.stringAdapter.fromJson(reader);
                        if (readNegative != null) {
                            answerNegative = readNegative;
                        } else {
                            throw Util.unexpectedNull("answerNegative", "answer_negative", reader);
                        }
                    }
                } else {
                    Integer readId = this.intAdapter.fromJson(reader);
                    if (readId != null) {
                        id = readId;
                    } else {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                // selectName does not consume unmatched names, so both the name and its value are
                // skipped.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Required keys are checked in the order id, answer_negative, answer_positive, value; an
        // object holding only "id" and "value" fails naming answerNegative.
        if (id != null) {
            int idValue = id.intValue();
            if (answerNegative != null) {
                if (answerPositive != null) {
                    if (value != null) {
                        return new ProfileQuestionEntity(idValue, answerNegative, answerPositive, value.floatValue());
                    }
                    throw Util.missingProperty("value__", "value", reader);
                }
                throw Util.missingProperty("answerPositive", "answer_positive", reader);
            }
            throw Util.missingProperty("answerNegative", "answer_negative", reader);
        }
        throw Util.missingProperty("id", "id", reader);
    }

    @Override
    public void toJson(JsonWriter writer, ProfileQuestionEntity entity) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null entity throws NullPointerException; wrap the adapter with nullSafe() to allow
        // null.
        Objects.requireNonNull(entity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        Integer id = Integer.valueOf(entity.getId());
        JsonAdapter<Integer> idAdapter = this.intAdapter;
        idAdapter.toJson(writer, id);
        writer.name("answer_negative");
        JsonAdapter<String> answerAdapter = this.stringAdapter;
        answerAdapter.toJson(writer, entity.getAnswerNegative());
        writer.name("answer_positive");
        answerAdapter.toJson(writer, entity.getAnswerPositive());
        writer.name("value");
        this.floatAdapter.toJson(writer, Float.valueOf(entity.getValue()));
        writer.endObject();
    }
}
