package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.Objects;

import unnamed.ab2;
import unnamed.ac2;
import unnamed.kx3;
import unnamed.m31;
import unnamed.o03;
import unnamed.qc2;
import unnamed.zl5;

/**
 * Maps ProfileQuestionEntity. All four keys (id, answer_negative, answer_positive, value) are
 * required, and none may be absent or null.
 */
public final class ProfileQuestionEntityJsonAdapter extends ab2<ProfileQuestionEntity> {
    public static final int $stable = 8;
    /**
     * Indices 0-3 follow this order and select the nested branches in fromJson.
     */
    private final ac2.a options = ac2.a.a("id", "answer_negative", "answer_positive", "value");
    private final ab2<Float> floatAdapter;
    private final ab2<Integer> intAdapter;
    private final ab2<String> stringAdapter;

    public ProfileQuestionEntityJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        this.intAdapter = moshi.d(Integer.TYPE, m31.p, "id");
        // One string adapter serves both answer keys.
        this.stringAdapter = moshi.d(String.class, m31.p, "answerNegative");
        this.floatAdapter = moshi.d(Float.TYPE, m31.p, "value");
    }

    @Override // unnamed.ab2
    public String toString() {
        kx3.f("GeneratedJsonAdapter(ProfileQuestionEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ProfileQuestionEntity)";
    }

    @Override // unnamed.ab2
    public ProfileQuestionEntity fromJson(ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        reader.b();
        Integer id = null;
        String answerNegative = null;
        String answerPositive = null;
        Float value = null;
        while (reader.k()) {
            int index = reader.F(this.options);
            if (index != -1) {
                // The nested tests handle id (0), answer_negative (1), answer_positive (2) and
                // value (3). Any other index sets no field.
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                Float readValue = this.floatAdapter.fromJson(reader);
                                // A JSON null for value throws at once. Errors use "value__" as
                                // the property name and "value" as the key, here and after the
                                // loop.
                                if (readValue != null) {
                                    value = readValue;
                                } else {
                                    throw zl5.l("value__", "value", reader);
                                }
                            }
                        } else {
                            String readPositive = this.stringAdapter.fromJson(reader);
                            if (readPositive != null) {
                                answerPositive = readPositive;
                            } else {
                                throw zl5.l("answerPositive", "answer_positive", reader);
                            }
                        }
                    } else {
                        String readNegative = this.stringAdapter.fromJson(reader);
                        if (readNegative != null) {
                            answerNegative = readNegative;
                        } else {
                            throw zl5.l("answerNegative", "answer_negative", reader);
                        }
                    }
                } else {
                    Integer readId = this.intAdapter.fromJson(reader);
                    if (readId != null) {
                        id = readId;
                    } else {
                        throw zl5.l("id", "id", reader);
                    }
                }
            } else {
                reader.N();
                reader.S();
            }
        }
        reader.g();
        // Absent keys are checked in the order id, answer_negative, answer_positive, value. The
        // first missing key throws.
        if (id != null) {
            int idValue = id.intValue();
            if (answerNegative != null) {
                if (answerPositive != null) {
                    if (value != null) {
                        return new ProfileQuestionEntity(idValue, answerNegative, answerPositive, value.floatValue());
                    }
                    throw zl5.f("value__", "value", reader);
                }
                throw zl5.f("answerPositive", "answer_positive", reader);
            }
            throw zl5.f("answerNegative", "answer_negative", reader);
        }
        throw zl5.f("id", "id", reader);
    }

    @Override // unnamed.ab2
    public void toJson(qc2 writer, ProfileQuestionEntity entity) throws IOException {
        kx3.g(writer, "writer");
        // A null entity fails with NullPointerException before anything is written.
        Objects.requireNonNull(entity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("id");
        Integer id = Integer.valueOf(entity.getId());
        ab2<Integer> idAdapter = this.intAdapter;
        idAdapter.toJson(writer, id);
        writer.m("answer_negative");
        ab2<String> answerAdapter = this.stringAdapter;
        answerAdapter.toJson(writer, entity.getAnswerNegative());
        writer.m("answer_positive");
        answerAdapter.toJson(writer, entity.getAnswerPositive());
        writer.m("value");
        this.floatAdapter.toJson(writer, Float.valueOf(entity.getValue()));
        writer.i();
    }
}
