/*
 * Converts a JSON object with the keys "matches", "love_keys", "likes" and "dislikes" to and from
 * a StatsResponse of four ints. fromJson collects each known key into a local, skips any other
 * key, and records in a bit mask whether "dislikes" was seen. When it was seen, the public
 * four-int constructor is called directly. When it was absent, a cached reflective constructor
 * that also takes the mask builds the object, so that property gets its declared default. toJson
 * writes all four keys in a fixed order.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class StatsResponseJsonAdapter extends JsonAdapter<StatsResponse> {
    /**
     * selectName returns a key's position in this list, so 0..3 here must match the case labels in
     * fromJson and the field order used there.
     */
    private final JsonReader.Options options;

    /**
     * One adapter serves all four properties, for both reading and writing.
     */
    private final JsonAdapter<Integer> intAdapter;

    /**
     * Looked up only on the first parse that lacks "dislikes", then reused. Volatile makes a value
     * stored by one thread visible to the others.
     */
    private volatile Constructor<StatsResponse> constructorRef;
    public static final int $stable = 8;

    public StatsResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("matches", "love_keys", "likes", "dislikes");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "matches");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(StatsResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(StatsResponse)";
    }

    @Override
    public StatsResponse fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // All bits start set; bit 3 (value 8) stands for "dislikes" and stays set while that
            // key is unseen.
            int mask = -1;
            Integer matches = null;
            Integer dms = null;
            Integer likes = null;
            // 0 is only a placeholder. If "dislikes" never arrives, bit 3 stays set and the
            // defaults constructor ignores this slot in favour of the property's own default.
            Integer passes = 0;
            while (true) {
                if (reader.hasNext()) {
                    int index = reader.selectName(this.options);
                    switch (index) {
                    case -1:
                        // Skipping both the name and its value keeps the reader positioned at the
                        // next key, so unknown keys never break parsing.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        matches = this.intAdapter.fromJson(reader);
                        // An explicit JSON null fails here with unexpectedNull; a key that is
                        // simply absent is reported later with missingProperty.
                        if (matches == null) {
                            throw Util.unexpectedNull("matches", "matches", reader);
                        }
                        break;
                    case 1:
                        dms = this.intAdapter.fromJson(reader);
                        if (dms == null) {
                            throw Util.unexpectedNull("dms", "love_keys", reader);
                        }
                        break;
                    case 2:
                        likes = this.intAdapter.fromJson(reader);
                        if (likes == null) {
                            throw Util.unexpectedNull("likes", "likes", reader);
                        }
                        break;
                    case 3:
                        passes = this.intAdapter.fromJson(reader);
                        if (passes == null) {
                            throw Util.unexpectedNull("passes", "dislikes", reader);
                        }
                        // -9 is ~8, so this clears bit 3. With only "dislikes" present the mask
                        // becomes exactly -9, which selects the primary-constructor branch below.
                        mask &= -9;
                        break;
                    }
                } else {
                    reader.endObject();
                    // A property with a default value was absent: use the synthetic defaults constructor.
                    if (mask != -9) {
                        Constructor<StatsResponse> constructor = this.constructorRef;
                        if (constructor == null) {
                            // Types must match the target constructor: four ints for the
                            // properties, a fifth int for the mask, then Util.DEFAULT_CONSTRUCTOR_MARKER.
                            constructor = StatsResponse.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                            this.constructorRef = constructor;
                            Intrinsics.checkNotNullExpressionValue(constructor, "StatsResponse::class.jav…his.constructorRef = it }");
                        }
                        // Six slots: four property values, the mask (e.g. -1 when "dislikes" was
                        // absent) and a null marker argument.
                        Object[] args = new Object[6];
                        // The required properties are checked in the order matches, dms, likes, so
                        // the error names the first one that is missing.
                        if (matches == null) {
                            throw Util.missingProperty("matches", "matches", reader);
                        }
                        args[0] = Integer.valueOf(matches.intValue());
                        if (dms == null) {
                            throw Util.missingProperty("dms", "love_keys", reader);
                        }
                        args[1] = Integer.valueOf(dms.intValue());
                        if (likes == null) {
                            throw Util.missingProperty("likes", "likes", reader);
                        }
                        args[2] = Integer.valueOf(likes.intValue());
                        args[3] = passes;
                        args[4] = Integer.valueOf(mask);
                        args[5] = null;
                        // A failure inside the constructor arrives as a reflection exception and
                        // is rethrown unchanged by the catch below.
                        StatsResponse newInstance = constructor.newInstance(args);
                        Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                        return newInstance;
                    } else if (matches == null) {
                        throw Util.missingProperty("matches", "matches", reader);
                    } else {
                        int matchesValue = matches.intValue();
                        if (dms == null) {
                            throw Util.missingProperty("dms", "love_keys", reader);
                        }
                        int dmsValue = dms.intValue();
                        if (likes == null) {
                            throw Util.missingProperty("likes", "likes", reader);
                        }
                        int likesValue = likes.intValue();
                        int passesValue = passes;
                        return new StatsResponse(matchesValue, dmsValue, likesValue, passesValue);
                    }
                }
            }
        } catch (Throwable th) {
            // Covers IOException, reflection exceptions and the data errors from Util, rethrowing
            // each one unchanged instead of wrapping it.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void toJson(JsonWriter writer, StatsResponse statsResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails at once with a NullPointerException; nullable values need the
        // adapter's nullSafe() wrapper.
        Objects.requireNonNull(statsResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All four keys are always written, with dms under "love_keys" and passes under
        // "dislikes". Reading this output back therefore always takes the primary-constructor
        // path.
        writer.beginObject();
        writer.name("matches");
        this.intAdapter.toJson(writer, Integer.valueOf(statsResponse.getMatches()));
        writer.name("love_keys");
        this.intAdapter.toJson(writer, Integer.valueOf(statsResponse.getDms()));
        writer.name("likes");
        this.intAdapter.toJson(writer, Integer.valueOf(statsResponse.getLikes()));
        writer.name("dislikes");
        this.intAdapter.toJson(writer, Integer.valueOf(statsResponse.getPasses()));
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(th)" so the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }
}
