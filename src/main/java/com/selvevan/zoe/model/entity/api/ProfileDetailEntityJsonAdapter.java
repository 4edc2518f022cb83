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
 * Maps ProfileDetailEntity. Property key is stored under the JSON key "title", and valueKey under
 * "value".
 */
public final class ProfileDetailEntityJsonAdapter extends ab2<ProfileDetailEntity> {
    public static final int $stable = 8;
    private final ac2.a options = ac2.a.a("title", "value");
    private final ab2<Object> nullableAnyAdapter;
    private final ab2<String> stringAdapter;

    public ProfileDetailEntityJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        this.stringAdapter = moshi.d(String.class, m31.p, "key");
        // valueKey is typed Object, so the JSON value may be of any type and may be null.
        this.nullableAnyAdapter = moshi.d(Object.class, m31.p, "valueKey");
    }

    @Override // unnamed.ab2
    public String toString() {
        kx3.f("GeneratedJsonAdapter(ProfileDetailEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ProfileDetailEntity)";
    }

    @Override // unnamed.ab2
    public ProfileDetailEntity fromJson(ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        reader.b();
        String key = null;
        Object valueKey = null;
        while (reader.k()) {
            int index = reader.F(this.options);
            if (index != -1) {
                if (index == 0) {
                    String value = this.stringAdapter.fromJson(reader);
                    // Title is required. A JSON null throws at once, and an absent title throws
                    // after the object ends.
                    if (value != null) {
                        key = value;
                    } else {
                        throw zl5.l("key", "title", reader);
                    }
                } else if (index == 1) {
                    // A missing or null value leaves valueKey null.
                    valueKey = this.nullableAnyAdapter.fromJson(reader);
                }
            } else {
                reader.N();
                reader.S();
            }
        }
        reader.g();
        if (key != null) {
            return new ProfileDetailEntity(key, valueKey);
        }
        throw zl5.f("key", "title", reader);
    }

    @Override // unnamed.ab2
    public void toJson(qc2 writer, ProfileDetailEntity entity) throws IOException {
        kx3.g(writer, "writer");
        // A null entity fails with NullPointerException before anything is written.
        Objects.requireNonNull(entity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("title");
        this.stringAdapter.toJson(writer, entity.getKey());
        writer.m("value");
        this.nullableAnyAdapter.toJson(writer, entity.getValueKey());
        writer.i();
    }
}
