package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.Objects;

import unnamed.ay1;
import unnamed.dh2;
import unnamed.hu0;
import unnamed.ik4;
import unnamed.lw1;
import unnamed.lx1;
import unnamed.mh4;

/**
 * All six fields are required. The two flags have no default, so a missing flag fails rather than
 * reading as false.
 */
public final class PhotoJsonAdapter extends lw1<Photo> {
    public static final int $stable = 8;
    private final lw1<Boolean> booleanAdapter;
    private final lw1<Long> longAdapter;
    private final lx1.a options;
    private final lw1<String> stringAdapter;

    public PhotoJsonAdapter(dh2 moshi) {
        mh4.o(moshi, "moshi");
        this.options = lx1.a.a("id", "small", "medium", "large", "is_private", "accessible");
        this.longAdapter = moshi.d(Long.TYPE, hu0.n, "id");
        this.stringAdapter = moshi.d(String.class, hu0.n, "small");
        // Boolean.TYPE matches the primitive flags in Photo. That is why a null must be rejected
        // before the values are unboxed at construction.
        this.booleanAdapter = moshi.d(Boolean.TYPE, hu0.n, "isPrivate");
    }

    @Override // unnamed.lw1
    public Photo fromJson(lx1 reader) throws IOException {
        mh4.o(reader, "reader");
        reader.b();
        Long id = null;
        // The locals are boxed so null can mean "not seen yet" for the primitive fields.
        Boolean isPrivate = null;
        Boolean accessible = null;
        String small = null;
        String medium = null;
        String large = null;
        while (reader.k()) {
            switch (reader.J(this.options)) {
                case -1:
                    reader.R();
                    reader.T();
                    break;
                case 0:
                    id = this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw ik4.n("id", "id", reader);
                    }
                    break;
                case 1:
                    small = this.stringAdapter.fromJson(reader);
                    if (small == null) {
                        throw ik4.n("small", "small", reader);
                    }
                    break;
                case 2:
                    medium = this.stringAdapter.fromJson(reader);
                    if (medium == null) {
                        throw ik4.n("medium", "medium", reader);
                    }
                    break;
                case 3:
                    large = this.stringAdapter.fromJson(reader);
                    if (large == null) {
                        throw ik4.n("large", "large", reader);
                    }
                    break;
                case 4:
                    isPrivate = this.booleanAdapter.fromJson(reader);
                    if (isPrivate == null) {
                        // The message carries both the property name isPrivate and the JSON name
                        // is_private.
                        throw ik4.n("isPrivate", "is_private", reader);
                    }
                    break;
                case 5:
                    accessible = this.booleanAdapter.fromJson(reader);
                    if (accessible == null) {
                        throw ik4.n("accessible", "accessible", reader);
                    }
                    break;
            }
        }
        reader.e();
        // Checked in constructor order: id, small, medium, large, isPrivate, accessible. Keys may
        // arrive in any order, but the first missing one in this list is reported.
        if (id == null) {
            throw ik4.g("id", "id", reader);
        } else if (small == null) {
            throw ik4.g("small", "small", reader);
        } else if (medium == null) {
            throw ik4.g("medium", "medium", reader);
        } else if (large == null) {
            throw ik4.g("large", "large", reader);
        } else if (isPrivate == null) {
            throw ik4.g("isPrivate", "is_private", reader);
        } else if (accessible != null) {
            return new Photo(id.longValue(), small, medium, large, isPrivate.booleanValue(), accessible.booleanValue());
        } else {
            throw ik4.g("accessible", "accessible", reader);
        }
    }

    @Override // unnamed.lw1
    public void toJson(ay1 writer, Photo photo) throws IOException {
        mh4.o(writer, "writer");
        Objects.requireNonNull(photo, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("id");
        this.longAdapter.toJson(writer, Long.valueOf(photo.getId()));
        writer.m("small");
        this.stringAdapter.toJson(writer, photo.getSmall());
        writer.m("medium");
        this.stringAdapter.toJson(writer, photo.getMedium());
        writer.m("large");
        this.stringAdapter.toJson(writer, photo.getLarge());
        writer.m("is_private");
        // Written under is_private, the same name fromJson reads, so the output parses back.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(photo.isPrivate()));
        writer.m("accessible");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(photo.getAccessible()));
        writer.h();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(25);
        sb.append("GeneratedJsonAdapter(Photo)");
        mh4.n(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb.toString();
    }
}
