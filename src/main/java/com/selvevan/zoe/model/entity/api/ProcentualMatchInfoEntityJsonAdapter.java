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
 * Maps ProcentualMatchInfoEntity to a JSON object with keys lifestyle, dating, fun and family. The
 * first three are required floats; family is an optional Float.
 */
public final class ProcentualMatchInfoEntityJsonAdapter extends ab2<ProcentualMatchInfoEntity> {
    public static final int $stable = 8;
    /**
     * This name order fixes the index values tested in fromJson, so reordering the names here
     * swaps fields unless the branches change to match.
     */
    private final ac2.a options = ac2.a.a("lifestyle", "dating", "fun", "family");
    private final ab2<Float> floatAdapter;
    private final ab2<Float> nullableFloatAdapter;

    public ProcentualMatchInfoEntityJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        this.floatAdapter = moshi.d(Float.TYPE, m31.p, "lifestyle");
        // Family uses the boxed Float type rather than the primitive one above, so it can stay
        // null.
        this.nullableFloatAdapter = moshi.d(Float.class, m31.p, "family");
    }

    @Override // unnamed.ab2
    public String toString() {
        kx3.f("GeneratedJsonAdapter(ProcentualMatchInfoEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ProcentualMatchInfoEntity)";
    }

    @Override // unnamed.ab2
    public ProcentualMatchInfoEntity fromJson(ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        reader.b();
        Float lifestyle = null;
        Float dating = null;
        Float funValue = null;
        Float family = null;
        // A repeated key overwrites the earlier value. For a required key, a later null still
        // throws.
        while (reader.k()) {
            int index = reader.F(this.options);
            if (index != -1) {
                if (index == 0) {
                    Float value = this.floatAdapter.fromJson(reader);
                    // An explicit JSON null for a required key throws at once. The exception gets
                    // both the property name and the JSON key.
                    if (value != null) {
                        lifestyle = value;
                    } else {
                        throw zl5.l("lifestyle", "lifestyle", reader);
                    }
                } else if (index == 1) {
                    Float value = this.floatAdapter.fromJson(reader);
                    if (value != null) {
                        dating = value;
                    } else {
                        throw zl5.l("dating", "dating", reader);
                    }
                } else if (index == 2) {
                    Float value = this.floatAdapter.fromJson(reader);
                    if (value != null) {
                        funValue = value;
                    } else {
                        throw zl5.l("funValue", "fun", reader);
                    }
                } else if (index == 3) {
                    // An absent family key and a JSON null both leave family null.
                    family = this.nullableFloatAdapter.fromJson(reader);
                }
            } else {
                reader.N();
                reader.S();
            }
        }
        reader.g();
        // Absent required keys are checked in the order lifestyle, dating, fun. Only the first
        // missing key is reported.
        if (lifestyle != null) {
            float lifestyleValue = lifestyle.floatValue();
            if (dating != null) {
                float datingValue = dating.floatValue();
                if (funValue != null) {
                    return new ProcentualMatchInfoEntity(lifestyleValue, datingValue, funValue.floatValue(), family);
                }
                throw zl5.f("funValue", "fun", reader);
            }
            throw zl5.f("dating", "dating", reader);
        }
        throw zl5.f("lifestyle", "lifestyle", reader);
    }

    @Override // unnamed.ab2
    public void toJson(qc2 writer, ProcentualMatchInfoEntity entity) throws IOException {
        kx3.g(writer, "writer");
        // A null entity fails with NullPointerException. Nullable values need a wrapping adapter,
        // as the message says.
        Objects.requireNonNull(entity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("lifestyle");
        Float lifestyle = Float.valueOf(entity.getLifestyle());
        ab2<Float> adapter = this.floatAdapter;
        adapter.toJson(writer, lifestyle);
        writer.m("dating");
        adapter.toJson(writer, Float.valueOf(entity.getDating()));
        writer.m("fun");
        adapter.toJson(writer, Float.valueOf(entity.getFunValue()));
        // Family is always passed to the writer, even when it is null.
        writer.m("family");
        this.nullableFloatAdapter.toJson(writer, entity.getFamily());
        writer.i();
    }
}
