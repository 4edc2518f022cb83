/*
 * Converts PhotoResponse objects to and from a seven-key JSON object with Moshi. fromJson reads
 * each key into a local and checks the five required values after the object closes. It then
 * builds the result through a reflected nine-argument constructor, which also takes a bit mask of
 * the optional parameters that were read. toJson writes all seven keys back in a fixed order. The
 * option table and the per-type adapters are built once in the constructor and shared by both
 * directions; the reflected constructor is looked up on first use and cached in a volatile field.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoResponseJsonAdapter extends JsonAdapter<PhotoResponse> {
    public static final int $stable = 8;
    /**
     * Key table for selectName: the index returned for a matched key is its position here, so id
     * is 0 and photo_resource is 6, and the switch in fromJson relies on that; reordering the keys
     * means renumbering the cases.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<Long> longAdapter;
    /**
     * One String adapter serves small, medium and large alike.
     */
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Boxed Integer adapter, so photo_resource can be read and written as null.
     */
    private final JsonAdapter<Integer> nullableIntAdapter;
    /**
     * Filled on the first fromJson call and reused after that; volatile so a constructor found by
     * one thread is seen by others. Two threads racing on the first call may each look it up,
     * which only repeats the same lookup.
     */
    private volatile Constructor<PhotoResponse> constructorRef;

    /**
     * Needs a non-null Moshi, or Intrinsics throws. Each value adapter is requested from Moshi
     * once here, so fromJson and toJson never resolve types per call.
     */
    public PhotoResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "small", "medium", "large", "is_private", "accessible", "photo_resource");
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "small");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "isPrivate");
        this.nullableIntAdapter = moshi.adapter(Integer.class, Util.NO_ANNOTATIONS, "photoResource");
    }

    @Override
    public String toString() {
        // Capacity 35 is the exact length of the label appended next.
        final StringBuilder sb = new StringBuilder(35);
        sb.append("GeneratedJsonAdapter(PhotoResponse)");
        final String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @Override
    public PhotoResponse fromJson(final JsonReader reader) throws IOException {
        // The try covers the whole read, so the checked exceptions of the reflective calls, which
        // fromJson does not declare, leave through sneakyThrow unwrapped.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // accessible starts as false so its constructor slot is never null; if the key never
            // appears, bit 5 of mask stays set.
            Boolean accessible = false;
            // cleared bits mark optional constructor parameters that were present in the JSON
            int mask = -1;
            Long id = null;
            String small = null;
            String medium = null;
            String large = null;
            Boolean isPrivate = null;
            Integer photoResource = null;
            // Keys may arrive in any order; a key seen twice keeps its last value.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown key: its name and its whole value, nested objects included, are
                    // skipped.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }
                    case 0: {
                        id = this.longAdapter.fromJson(reader);
                        // A JSON null for a required key fails at once, naming both the property
                        // and the JSON key.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        continue;
                    }
                    case 1: {
                        small = this.stringAdapter.fromJson(reader);
                        if (small == null) {
                            throw Util.unexpectedNull("small", "small", reader);
                        }
                        continue;
                    }
                    case 2: {
                        medium = this.stringAdapter.fromJson(reader);
                        if (medium == null) {
                            throw Util.unexpectedNull("medium", "medium", reader);
                        }
                        continue;
                    }
                    case 3: {
                        large = this.stringAdapter.fromJson(reader);
                        if (large == null) {
                            throw Util.unexpectedNull("large", "large", reader);
                        }
                        continue;
                    }
                    case 4: {
                        isPrivate = this.booleanAdapter.fromJson(reader);
                        if (isPrivate == null) {
                            throw Util.unexpectedNull("isPrivate", "is_private", reader);
                        }
                        continue;
                    }
                    case 5: {
                        accessible = this.booleanAdapter.fromJson(reader);
                        if (accessible == null) {
                            throw Util.unexpectedNull("accessible", "accessible", reader);
                        }
                        // Clears bit 5 (0x20), matching argument slot 5; starting from -1 this
                        // gives 0xFFFFFFDF, which is -33. Only this key clears a bit.
                        mask &= 0xFFFFFFDF;
                        continue;
                    }
                    case 6: {
                        // No null check here: a JSON null leaves photoResource null, and its
                        // parameter type is the boxed Integer.
                        photoResource = this.nullableIntAdapter.fromJson(reader);
                        continue;
                    }
                    default: {
                        continue;
                    }
                }
            }
            // The required-key checks run after the object is closed and after the constructor
            // lookup below, so an absent id on the first call still pays for the lookup.
            reader.endObject();
            Constructor<PhotoResponse> constructorRef;
            // Reads the volatile field once into a local so the rest of the method uses one
            // reference.
            if ((constructorRef = this.constructorRef) == null) {
                final Class<PhotoResponse> clazz = PhotoResponse.class;
                // Nine slots: the seven properties in declaration order, an int mask at 7 and the
                // Util.DEFAULT_CONSTRUCTOR_MARKER marker at 8. Any mismatch with the real constructor makes
                // getDeclaredConstructor throw NoSuchMethodException.
                final Class[] parameterTypes = new Class[9];
                parameterTypes[0] = Long.TYPE;
                parameterTypes[1] = String.class;
                parameterTypes[2] = String.class;
                parameterTypes[3] = String.class;
                // Slots 4 and 5 are both primitive boolean, for is_private and accessible.
                parameterTypes[5] = parameterTypes[4] = Boolean.TYPE;
                parameterTypes[6] = Integer.class;
                parameterTypes[7] = Integer.TYPE;
                parameterTypes[8] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                final Constructor<PhotoResponse> declaredConstructor = clazz.getDeclaredConstructor((Class<?>[])parameterTypes);
                constructorRef = declaredConstructor;
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "PhotoResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,\n        String::class.java, String::class.java, String::class.java,\n        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,\n        Int::class.javaObjectType, Int::class.javaPrimitiveType,\n        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
            }
            // Argument slots mirror parameterTypes; newInstance unboxes the Long and Boolean
            // values for the primitive parameters.
            final Object[] args = new Object[9];
            // A key absent from the JSON leaves its local null, and this check and the ones after
            // it turn that into a missing-property error. They run in declaration order, so id is
            // reported first when several keys are absent.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            args[0] = id;
            if (small == null) {
                throw Util.missingProperty("small", "small", reader);
            }
            args[1] = small;
            if (medium == null) {
                throw Util.missingProperty("medium", "medium", reader);
            }
            args[2] = medium;
            if (large == null) {
                throw Util.missingProperty("large", "large", reader);
            }
            args[3] = large;
            if (isPrivate == null) {
                throw Util.missingProperty("isPrivate", "is_private", reader);
            }
            args[4] = isPrivate;
            args[5] = accessible;
            args[6] = photoResource;
            args[7] = mask;
            // The marker parameter always receives null.
            args[8] = null;
            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException and is rethrown unchanged by sneakyThrow.
            final PhotoResponse instance = constructorRef.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInstance(\n        id ?: throw Util.missingProperty(\"id\", \"id\", reader),\n        small ?: throw Util.missingProperty(\"small\", \"small\", reader),\n        medium ?: throw Util.missingProperty(\"medium\", \"medium\", reader),\n        large ?: throw Util.missingProperty(\"large\", \"large\", reader),\n        isPrivate ?: throw Util.missingProperty(\"isPrivate\", \"is_private\", reader),\n        accessible,\n        photoResource,\n        mask0,\n        null\n    )");
            return instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(final JsonWriter writer, final PhotoResponse obj) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null PhotoResponse throws NullPointerException with this message; wrapping the adapter
        // with nullSafe() is what allows null.
        Objects.requireNonNull(obj, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, obj.getId());
        writer.name("small");
        this.stringAdapter.toJson(writer, obj.getSmall());
        writer.name("medium");
        this.stringAdapter.toJson(writer, obj.getMedium());
        writer.name("large");
        this.stringAdapter.toJson(writer, obj.getLarge());
        writer.name("is_private");
        // The JSON key is_private differs from the property name isPrivate and matches the option
        // table used when reading.
        this.booleanAdapter.toJson(writer, obj.isPrivate());
        writer.name("accessible");
        this.booleanAdapter.toJson(writer, obj.getAccessible());
        writer.name("photo_resource");
        // photo_resource is always named; a null value is handed to the nullable adapter rather
        // than failing.
        this.nullableIntAdapter.toJson(writer, obj.getPhotoResource());
        writer.endObject();
    }

    // rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
