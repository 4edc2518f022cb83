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

public final class SwipeRequestJsonAdapter extends ab2<SwipeRequest> {
    private final ac2.a options;
    private final ab2<Boolean> booleanAdapter;
    private final ab2<String> nullableStringAdapter;
    private final ab2<Long> longAdapter;
    private volatile Constructor<SwipeRequest> constructorRef;

    public SwipeRequestJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        // The indexes in fromJson follow this order: 0 id, 1 like, 2 love_key, 3 message.
        this.options = ac2.a.a("id", "like", "love_key", "message");
        this.longAdapter = moshi.d(Long.TYPE, m31.p, "id");
        this.booleanAdapter = moshi.d(Boolean.TYPE, m31.p, "like");
        this.nullableStringAdapter = moshi.d(String.class, m31.p, "loveMessage");
    }

    @Override
    public SwipeRequest fromJson(ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        // FALSE is a placeholder for loveKey; mask bit 4 decides whether the constructor uses it
        // or its own default.
        Boolean loveKey = Boolean.FALSE;
        reader.b();
        String message = null;
        Boolean like = null;
        // Bit 4 marks love_key (parameter 2) and bit 8 marks message (parameter 3). With both
        // read, -1 & -5 & -9 = -13.
        int mask = -1;
        Long id = null;
        while (reader.k()) {
            int index = reader.F(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                message = this.nullableStringAdapter.fromJson(reader);
                                // The bit is cleared even when the value is null, so an explicit
                                // null message is passed on instead of being replaced by the
                                // default.
                                mask &= -9;
                            }
                        } else {
                            loveKey = this.booleanAdapter.fromJson(reader);
                            if (loveKey == null) {
                                throw zl5.l("loveKey", "love_key", reader);
                            }
                            mask &= -5;
                        }
                    } else {
                        like = this.booleanAdapter.fromJson(reader);
                        if (like == null) {
                            throw zl5.l("like", "like", reader);
                        }
                    }
                } else {
                    id = this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw zl5.l("id", "id", reader);
                    }
                }
            } else {
                reader.N();
                reader.S();
            }
        }
        reader.g();
        // -13 means both defaulted parameters were given, so the public constructor runs directly.
        // Only id and like are required.
        if (mask == -13) {
            if (id == null) {
                throw zl5.f("id", "id", reader);
            }
            long longValue = id.longValue();
            if (like == null) {
                throw zl5.f("like", "like", reader);
            }
            return new SwipeRequest(longValue, like.booleanValue(), loveKey.booleanValue(), message);
        } else {
            try {
                Constructor<SwipeRequest> constructor = this.constructorRef;
                if (constructor == null) {
                    Class<SwipeRequest> requestClass = SwipeRequest.class;
                    Class<?> longType = Long.TYPE;
                    Class<?> booleanType = Boolean.TYPE;
                    // This signature is the four parameters followed by the int mask and a zl5.c
                    // marker, and it must track SwipeRequest's constructor.
                    constructor = requestClass.getDeclaredConstructor(new Class[]{longType, booleanType, booleanType, String.class, Integer.TYPE, zl5.c});
                    this.constructorRef = constructor;
                    kx3.f(constructor, "SwipeRequest::class.java…his.constructorRef = it }");
                }
                Object[] args = new Object[6];
                if (id == null) {
                    throw zl5.f("id", "id", reader);
                }
                args[0] = Long.valueOf(id.longValue());
                if (like == null) {
                    throw zl5.f("like", "like", reader);
                }
                args[1] = Boolean.valueOf(like.booleanValue());
                args[2] = loveKey;
                args[3] = message;
                // For example, love_key present and message absent gives -1 & -5 = -5, so message
                // takes its default.
                args[4] = Integer.valueOf(mask);
                args[5] = null;
                SwipeRequest request = constructor.newInstance(args);
                kx3.f(request, "localConstructor.newInst…torMarker */ null\n      )");
                return request;
            } catch (ReflectiveOperationException e) {
                throw rethrowUnchecked(e);
            }
        }
    }

    @Override
    public void toJson(qc2 writer, SwipeRequest request) throws IOException {
        kx3.g(writer, "writer");
        Objects.requireNonNull(request, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("id");
        this.longAdapter.toJson(writer, Long.valueOf(request.id));
        writer.m("like");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(request.like));
        writer.m("love_key");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(request.loveKey));
        writer.m("message");
        this.nullableStringAdapter.toJson(writer, request.message);
        writer.i();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(SwipeRequest)");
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
