package com.selvevan.core.api.swiping;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.ab2;
import unnamed.ac2;
import unnamed.kx3;
import unnamed.m31;
import unnamed.o03;
import unnamed.qc2;
import unnamed.zl5;

public final class PhotoResponseJsonAdapter extends ab2<PhotoResponse> {
    private final ac2.a options;
    private final ab2<String> stringAdapter;
    private final ab2<Boolean> booleanAdapter;
    private final ab2<String> nullableStringAdapter;
    private final ab2<Long> longAdapter;
    private volatile Constructor<PhotoResponse> constructorRef;

    public PhotoResponseJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        // The indexes in fromJson follow this order: 0 id, 1 small, 2 medium, 3 large, 4 blurhash,
        // 5 is_private, 6 accessible.
        this.options = ac2.a.a("id", "small", "medium", "large", "blurhash", "is_private", "accessible");
        this.longAdapter = moshi.d(Long.TYPE, m31.p, "id");
        this.stringAdapter = moshi.d(String.class, m31.p, "small");
        this.nullableStringAdapter = moshi.d(String.class, m31.p, "blurHash");
        this.booleanAdapter = moshi.d(Boolean.TYPE, m31.p, "isPrivate");
    }

    @Override
    public PhotoResponse fromJson(ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        // FALSE is only a placeholder that keeps args[6] non-null. When accessible is absent, the
        // mask tells the constructor to apply its own default instead.
        Boolean accessible = Boolean.FALSE;
        reader.b();
        // mask starts with every bit set, and a cleared bit marks a supplied parameter. Bit 6
        // (value 64) belongs to accessible, the parameter at position 6, so reading it gives -1 &
        // -65 = -65.
        int mask = -1;
        Boolean isPrivate = null;
        String blurHash = null;
        String large = null;
        String medium = null;
        String small = null;
        Long id = null;
        while (reader.k()) {
            switch (reader.F(this.options)) {
                case -1:
                    reader.N();
                    reader.S();
                    break;
                case 0:
                    id = this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw zl5.l("id", "id", reader);
                    }
                    break;
                case 1:
                    small = this.stringAdapter.fromJson(reader);
                    if (small == null) {
                        throw zl5.l("small", "small", reader);
                    }
                    break;
                case 2:
                    medium = this.stringAdapter.fromJson(reader);
                    if (medium == null) {
                        throw zl5.l("medium", "medium", reader);
                    }
                    break;
                case 3:
                    large = this.stringAdapter.fromJson(reader);
                    if (large == null) {
                        throw zl5.l("large", "large", reader);
                    }
                    break;
                case 4:
                    blurHash = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    // isPrivate and accessible share the non-null Boolean adapter, but only
                    // accessible has a default.
                    isPrivate = this.booleanAdapter.fromJson(reader);
                    if (isPrivate == null) {
                        throw zl5.l("isPrivate", "is_private", reader);
                    }
                    break;
                case 6:
                    accessible = this.booleanAdapter.fromJson(reader);
                    if (accessible == null) {
                        throw zl5.l("accessible", "accessible", reader);
                    }
                    mask &= -65;
                    break;
            }
        }
        reader.g();
        // -65 means every defaulted parameter was present, so the public constructor runs directly
        // without reflection.
        if (mask == -65) {
            if (id == null) {
                throw zl5.f("id", "id", reader);
            }
            // Required fields are checked in parameter order, so the error names the first missing
            // one.
            long longValue = id.longValue();
            if (small == null) {
                throw zl5.f("small", "small", reader);
            }
            if (medium == null) {
                throw zl5.f("medium", "medium", reader);
            }
            if (large == null) {
                throw zl5.f("large", "large", reader);
            }
            if (isPrivate == null) {
                throw zl5.f("isPrivate", "is_private", reader);
            }
            return new PhotoResponse(longValue, small, medium, large, blurHash, isPrivate.booleanValue(), accessible.booleanValue());
        } else {
            try {
                // The constructor is looked up once and kept in a volatile field. Two concurrent
                // first calls may both look it up and store the same constructor.
                Constructor<PhotoResponse> constructor = this.constructorRef;
                if (constructor == null) {
                    Class<PhotoResponse> responseClass = PhotoResponse.class;
                    Class<?> longType = Long.TYPE;
                    Class<?> booleanType = Boolean.TYPE;
                    // This signature is the seven parameters followed by the int mask and a zl5.c
                    // marker. It must change whenever PhotoResponse's constructor parameters
                    // change.
                    constructor = responseClass.getDeclaredConstructor(new Class[]{longType, String.class, String.class, String.class, String.class, booleanType, booleanType, Integer.TYPE, zl5.c});
                    this.constructorRef = constructor;
                    kx3.f(constructor, "PhotoResponse::class.jav…his.constructorRef = it }");
                }
                Object[] args = new Object[9];
                if (id == null) {
                    throw zl5.f("id", "id", reader);
                }
                args[0] = Long.valueOf(id.longValue());
                if (small == null) {
                    throw zl5.f("small", "small", reader);
                }
                args[1] = small;
                if (medium == null) {
                    throw zl5.f("medium", "medium", reader);
                }
                args[2] = medium;
                if (large == null) {
                    throw zl5.f("large", "large", reader);
                }
                args[3] = large;
                args[4] = blurHash;
                if (isPrivate == null) {
                    throw zl5.f("isPrivate", "is_private", reader);
                }
                args[5] = Boolean.valueOf(isPrivate.booleanValue());
                // This is either the value read or the FALSE placeholder; bit 64 in args[7]
                // decides which the constructor uses.
                args[6] = accessible;
                args[7] = Integer.valueOf(mask);
                // The marker argument is always null.
                args[8] = null;
                PhotoResponse response = constructor.newInstance(args);
                kx3.f(response, "localConstructor.newInst…torMarker */ null\n      )");
                return response;
            } catch (ReflectiveOperationException e) {
                // Reflection failures are rethrown as they are, without wrapping.
                throw rethrowUnchecked(e);
            }
        }
    }

    @Override
    public void toJson(qc2 writer, PhotoResponse response) throws IOException {
        kx3.g(writer, "writer");
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("id");
        this.longAdapter.toJson(writer, Long.valueOf(response.id));
        writer.m("small");
        this.stringAdapter.toJson(writer, response.small);
        writer.m("medium");
        this.stringAdapter.toJson(writer, response.medium);
        writer.m("large");
        this.stringAdapter.toJson(writer, response.large);
        writer.m("blurhash");
        this.nullableStringAdapter.toJson(writer, response.blurHash);
        writer.m("is_private");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(response.isPrivate));
        writer.m("accessible");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(response.accessible));
        writer.i();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter(PhotoResponse)");
        String result = sb.toString();
        kx3.f(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    // Rethrows a checked reflection exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
