package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.Intrinsics;
import unnamed.EmptySet;
import unnamed.Moshi;
import unnamed.JsonWriter;
import unnamed.Util;

/**
 * Reads and writes StatsResponse. Two JSON keys differ from the property names: love_keys fills
 * dms and dislikes fills passes. Only passes may be absent from the input.
 */
public final class StatsResponseJsonAdapter extends JsonAdapter<StatsResponse> {
    private final JsonReader.Options options;

    private final JsonAdapter<Integer> intAdapter;

    private volatile Constructor<StatsResponse> constructorRef;
    public static final int $stable = 8;

    public StatsResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.g(moshi, "moshi");
        // Each name's position here is its case number in fromJson, so reordering or inserting a
        // name means renumbering the switch.
        this.options = JsonReader.Options.of("matches", "love_keys", "likes", "dislikes");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.p, "matches");
    }

    @Override
    public String toString() {
        Intrinsics.f("GeneratedJsonAdapter(StatsResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(StatsResponse)";
    }

    @Override
    public StatsResponse fromJson(JsonReader reader) throws IOException {
        // Anything thrown inside leaves unchanged through sneakyThrow, including checked
        // exceptions from the reflective constructor.
        try {
            Intrinsics.g(reader, "reader");
            reader.b();
            // All 32 bits start set. Bit 3 (value 8) stands for passes and is cleared when
            // dislikes is read: -1 & -9 = -9.
            int mask = -1;
            Integer matches = null;
            Integer dms = null;
            Integer likes = null;
            // Starts at 0 so args[3] holds a value for the primitive slot when dislikes is absent
            // and bit 3 of mask stays set.
            Integer passes = 0;
            while (true) {
                if (reader.k()) {
                    int index = reader.F(this.options);
                    switch (index) {
                    case -1:
                        reader.N();
                        reader.S();
                        break;
                    case 0:
                        matches = this.intAdapter.fromJson(reader);
                        // An explicit null for a required key ends parsing here. A key that never
                        // appears is caught after the loop instead.
                        if (matches == null) {
                            throw Util.l("matches", "matches", reader);
                        }
                        break;
                    case 1:
                        dms = this.intAdapter.fromJson(reader);
                        if (dms == null) {
                            throw Util.l("dms", "love_keys", reader);
                        }
                        break;
                    case 2:
                        likes = this.intAdapter.fromJson(reader);
                        if (likes == null) {
                            throw Util.l("likes", "likes", reader);
                        }
                        break;
                    case 3:
                        passes = this.intAdapter.fromJson(reader);
                        if (passes == null) {
                            throw Util.l("passes", "dislikes", reader);
                        }
                        mask &= -9;
                        break;
                    }
                } else {
                    reader.g();
                    // A property with a default value was absent: use the synthetic defaults constructor.
                    if (mask != -9) {
                        // The lookup runs once and is cached in the volatile field. Threads racing
                        // here each find the same constructor, so either write serves.
                        Constructor<StatsResponse> constructor = this.constructorRef;
                        if (constructor == null) {
                            // Types must match the target constructor: four ints for the
                            // properties, a fifth int for the mask, then Util.c.
                            constructor = StatsResponse.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.c);
                            this.constructorRef = constructor;
                            Intrinsics.f(constructor, "StatsResponse::class.jav…his.constructorRef = it }");
                        }
                        Object[] args = new Object[6];
                        if (matches == null) {
                            throw Util.f("matches", "matches", reader);
                        }
                        args[0] = Integer.valueOf(matches.intValue());
                        if (dms == null) {
                            throw Util.f("dms", "love_keys", reader);
                        }
                        args[1] = Integer.valueOf(dms.intValue());
                        if (likes == null) {
                            throw Util.f("likes", "likes", reader);
                        }
                        args[2] = Integer.valueOf(likes.intValue());
                        args[3] = passes;
                        args[4] = Integer.valueOf(mask);
                        args[5] = null;
                        StatsResponse newInstance = constructor.newInstance(args);
                        Intrinsics.f(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                        return newInstance;
                    } else if (matches == null) {
                        throw Util.f("matches", "matches", reader);
                    } else {
                        int matchesValue = matches.intValue();
                        if (dms == null) {
                            throw Util.f("dms", "love_keys", reader);
                        }
                        int dmsValue = dms.intValue();
                        if (likes == null) {
                            throw Util.f("likes", "likes", reader);
                        }
                        int likesValue = likes.intValue();
                        int passesValue = passes;
                        return new StatsResponse(matchesValue, dmsValue, likesValue, passesValue);
                    }
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void toJson(JsonWriter writer, StatsResponse statsResponse) throws IOException {
        Intrinsics.g(writer, "writer");
        Objects.requireNonNull(statsResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("matches");
        this.intAdapter.toJson(writer, Integer.valueOf(statsResponse.getMatches()));
        writer.m("love_keys");
        this.intAdapter.toJson(writer, Integer.valueOf(statsResponse.getDms()));
        writer.m("likes");
        this.intAdapter.toJson(writer, Integer.valueOf(statsResponse.getLikes()));
        writer.m("dislikes");
        this.intAdapter.toJson(writer, Integer.valueOf(statsResponse.getPasses()));
        writer.i();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is rethrown as is. The RuntimeException
        // return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
