/*
 * Converts SwipeRequest to and from a four-key JSON object: a required long id, a required boolean
 * like, an optional boolean love_key and an optional string message. fromJson records in a bit
 * mask which of the two optional keys appeared. It passes the values plus that mask to a reflected
 * six-argument constructor, which is looked up on first use and cached in a volatile field. toJson
 * writes all four keys back in a fixed order.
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

public final class SwipeRequestJsonAdapter extends JsonAdapter<SwipeRequest> {
    public static final int $stable = 8;
    /**
     * id is 0, like is 1, love_key is 2 and message is 3; the nested option checks in fromJson
     * rely on this order.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<Long> longAdapter;
    /**
     * Shared by like and love_key.
     */
    private final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Reads and writes the message key; the value it fills is loveMessage.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Cached after the first lookup; volatile so other threads see it. Racing first calls only
     * repeat the same lookup.
     */
    private volatile Constructor<SwipeRequest> constructorRef;

    public SwipeRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "like", "love_key", "message");
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "like");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "loveMessage");
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(SwipeRequest)");
        final String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @Override
    public SwipeRequest fromJson(final JsonReader reader) throws IOException {
        // Everything, the reflection included, runs inside the try, so checked reflective
        // exceptions leave through sneakyThrow without wrapping.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts as false so slot 2 is never null; if love_key never appears, bit 2 of mask
            // stays set.
            Boolean loveKey = false;
            // cleared bits mark optional constructor parameters that were present in the JSON
            int mask = -1;
            Long id = null;
            Boolean like = null;
            String loveMessage = null;
            while (reader.hasNext()) {
                final int option = reader.selectName(this.options);
                readField: {
                    if (option != -1) {
                        if (option != 0) {
                            if (option != 1) {
                                if (option != 2) {
                                    if (option != 3) {
                                        break readField;
                                    }
                                    // message accepts JSON null; the bit is cleared because the
                                    // key is present, whatever its value.
                                    loveMessage = this.nullableStringAdapter.fromJson(reader);
                                    // Clears bit 3 (0x08) for slot 3. With both optional keys
                                    // present, the mask goes from -1 to -5 to -13 (0xFFFFFFF3), in
                                    // whichever order the keys arrive.
                                    mask &= 0xFFFFFFF7;
                                }
                                else {
                                    loveKey = this.booleanAdapter.fromJson(reader);
                                    if (loveKey == null) {
                                        throw Util.unexpectedNull("loveKey", "love_key", reader);
                                    }
                                    // Clears bit 2 (0x04) for slot 2; with only love_key present
                                    // the mask is -5.
                                    mask &= 0xFFFFFFFB;
                                }
                            }
                            else {
                                // like is required and gets no mask bit; a JSON null fails at
                                // once.
                                like = this.booleanAdapter.fromJson(reader);
                                if (like == null) {
                                    throw Util.unexpectedNull("like", "like", reader);
                                }
                            }
                        }
                        else {
                            id = this.longAdapter.fromJson(reader);
                            if (id == null) {
                                throw Util.unexpectedNull("id", "id", reader);
                            }
                        }
                    }
                    else {
                        // Unknown keys are skipped along with their whole values.
                        reader.skipName();
                        reader.skipValue();
                    }
                }
            }
            // Required keys are checked only after the object closes and the constructor has been
            // found.
            reader.endObject();
            Constructor<SwipeRequest> constructor;
            if ((constructor = this.constructorRef) == null) {
                final Class<SwipeRequest> clazz = SwipeRequest.class;
                // Six slots: the four properties in declaration order, the int mask at 4 and the
                // Util.DEFAULT_CONSTRUCTOR_MARKER marker at 5. A mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                final Class[] parameterTypes = new Class[6];
                parameterTypes[0] = Long.TYPE;
                // Slots 1 and 2 are the primitive booleans for like and love_key.
                parameterTypes[2] = parameterTypes[1] = Boolean.TYPE;
                parameterTypes[3] = String.class;
                parameterTypes[4] = Integer.TYPE;
                parameterTypes[5] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                final Constructor<SwipeRequest> declaredConstructor = clazz.getDeclaredConstructor((Class<?>[])parameterTypes);
                constructor = declaredConstructor;
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "SwipeRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,\n        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,\n        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =\n        it }");
            }
            final Object[] args = new Object[6];
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            args[0] = id;
            // An absent id or like fails here, with id reported first when both are missing.
            if (like == null) {
                throw Util.missingProperty("like", "like", reader);
            }
            // Unboxed after the null check, then boxed again when stored in the Object array.
            args[1] = (boolean)like;
            args[2] = loveKey;
            args[3] = loveMessage;
            // The mask goes in slot 4, right after the four property values, matching
            // parameterTypes.
            args[4] = mask;
            args[5] = null;
            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException and is rethrown as is by sneakyThrow.
            final SwipeRequest instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInstance(\n        id ?: throw Util.missingProperty(\"id\", \"id\", reader),\n        like ?: throw Util.missingProperty(\"like\", \"like\", reader),\n        loveKey,\n        loveMessage,\n        mask0,\n        null\n    )");
            return instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(final JsonWriter writer, final SwipeRequest obj) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null SwipeRequest throws NullPointerException; use nullSafe() to allow null.
        Objects.requireNonNull(obj, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, obj.getId());
        writer.name("like");
        this.booleanAdapter.toJson(writer, obj.getLike());
        writer.name("love_key");
        this.booleanAdapter.toJson(writer, obj.getLoveKey());
        // The loveMessage value is written under the key message, matching index 3 of the option
        // table.
        writer.name("message");
        this.nullableStringAdapter.toJson(writer, obj.getLoveMessage());
        writer.endObject();
    }

    // rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
