/*
 * Reads and writes PowerMessageProfile as a JSON object with "name", "photo" and "matched", using
 * one adapter per property type from Moshi. "name" is required and non-null, "photo" may be absent
 * or null, and "matched" may be absent but rejects an explicit null. fromJson records in a bit
 * mask whether "matched" was seen. When it was, fromJson calls the three-argument constructor
 * directly; otherwise it calls a constructor found by reflection that also takes the mask and a
 * marker argument, and caches that constructor in constructorRef.
 */
package com.selvevan.data.powermessages.entity;

import com.selvevan.common.data.profile.ProfilePhoto;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class PowerMessageProfileJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<ProfilePhoto> nullableProfilePhotoAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Volatile so that a constructor cached by one thread is seen by others. If two first calls
     * race, each looks it up and stores an equivalent constructor, which only repeats work.
     */
    private volatile Constructor<PowerMessageProfile> constructorRef;

    public PowerMessageProfileJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("name", "photo", "matched");
        this.options = readerOptions;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        JsonAdapter<String> adapter = moshi.adapter(String.class, noAnnotations, "name");
        this.stringAdapter = adapter;
        JsonAdapter<ProfilePhoto> adapter2 = moshi.adapter(ProfilePhoto.class, noAnnotations, "photo");
        this.nullableProfilePhotoAdapter = adapter2;
        JsonAdapter<Boolean> adapter3 = moshi.adapter(Boolean.TYPE, noAnnotations, "matched");
        this.booleanAdapter = adapter3;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // The catch below rethrows everything unchanged, which lets checked exceptions from the
        // reflective lookup and construction leave fromJson, whose signature declares only
        // IOException.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property read from JSON; the others take the constructor's defaults.
            int mask = -1;
            String name = null;
            ProfilePhoto photo = null;
            // Starts as a non-null placeholder so it can be unboxed or passed as an argument even
            // when "matched" is absent.
            Boolean matched = Boolean.FALSE;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    String value = stringAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    name = value;
                } else if (index == 1) {
                    // There is no null check here, so a JSON null and an absent "photo" both leave
                    // photo null.
                    photo = nullableProfilePhotoAdapter.fromJson(reader);
                } else if (index == 2) {
                    matched = booleanAdapter.fromJson(reader);
                    if (matched == null) {
                        throw Util.unexpectedNull("matched", "matched", reader);
                    }
                    // -5 has every bit set except the bit of value 4, so this clears the third
                    // bit, the one for "matched": -1 & -5 == -5.
                    mask &= -5;
                }
            }
            reader.endObject();
            // Example: with "matched" present the mask is -5, and the plain constructor receives
            // the parsed value. With "matched" absent the mask stays -1 and control falls to the
            // reflective path below. A missing name is checked on both paths because it has no
            // mask bit.
            if (mask == -5) {
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                return new PowerMessageProfile(name, photo, matched.booleanValue());
            }

            Constructor<PowerMessageProfile> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = PowerMessageProfile.class.getDeclaredConstructor(String.class, ProfilePhoto.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "PowerMessageProfile::cla\u2026his.constructorRef = it }");
            }

            // The arguments follow the looked-up signature: the three properties, then the int
            // mask, then null for the marker parameter.
            Object[] args = new Object[5];
            if (name == null) {
                throw Util.missingProperty("name", "name", reader);
            }
            args[0] = name;
            args[1] = photo;
            args[2] = matched;
            args[3] = Integer.valueOf(mask);
            args[4] = null;
            PowerMessageProfile instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PowerMessageProfile powerMessageProfile = (PowerMessageProfile) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(powerMessageProfile, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        stringAdapter.toJson(writer, powerMessageProfile.getName());
        writer.name("photo");
        nullableProfilePhotoAdapter.toJson(writer, powerMessageProfile.getPhoto());
        writer.name("matched");
        booleanAdapter.toJson(writer, Boolean.valueOf(powerMessageProfile.getMatched()));
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PowerMessageProfile)";
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
