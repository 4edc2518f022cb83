/*
 * Converts SwipeRequest to and from a JSON object with keys id, like, love_key and message for
 * Moshi. id and like are required, love_key and message are optional, and fromJson records in a
 * bit mask which of the two optional keys were present. Only when both appear is the public
 * constructor called directly; otherwise a mask-taking constructor, found by reflection once and
 * cached in constructorRef, receives the mask so it can tell which optional values were omitted.
 * toJson writes message from the loveMessage property.
 */
package com.selvevan.core.api.swiping;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;


public final class SwipeRequestJsonAdapter extends JsonAdapter<SwipeRequest> {
    private final Options options;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Long> longAdapter;
    /**
     * Cached after the first parse that lacks love_key or message; volatile publishes it to other
     * threads.
     */
    private volatile Constructor<SwipeRequest> constructorRef;

    public SwipeRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices 0 to 3 from selectName follow this order.
        this.options = Options.of("id", "like", "love_key", "message");
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "like");
        // Message text may be null, so it gets the nullable string adapter, unlike the two
        // booleans.
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "loveMessage");
    }

    @Override
    public SwipeRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // loveKey starts as FALSE because it is always placed in the argument array; when love_key
        // is absent the mask marks it as not supplied.
        Boolean loveKey = Boolean.FALSE;
        reader.beginObject();
        String message = null;
        Boolean like = null;
        // Bit 2 (value 4) stands for love_key and bit 3 (value 8) for message, the third and
        // fourth constructor parameters; -1 starts with both set.
        int mask = -1;
        Long id = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                // An explicit "message": null still clears bit 3, so null is
                                // passed as a supplied value rather than left to the constructor.
                                message = this.nullableStringAdapter.fromJson(reader);
                                mask &= -9;
                            }
                        } else {
                            loveKey = this.booleanAdapter.fromJson(reader);
                            if (loveKey == null) {
                                throw Util.unexpectedNull("loveKey", "love_key", reader);
                            }
                            // Clears bit 2: -1 & -5 = -5.
                            mask &= -5;
                        }
                    } else {
                        like = this.booleanAdapter.fromJson(reader);
                        if (like == null) {
                            throw Util.unexpectedNull("like", "like", reader);
                        }
                    }
                } else {
                    id = this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // -13 is -1 with bits 2 and 3 cleared (-1 & -5 & -9), meaning both optional keys appeared;
        // with only love_key present mask is -5 and the reflective path is taken.
        if (mask == -13) {
            // id is reported before like when both are absent.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            long longValue = id.longValue();
            if (like == null) {
                throw Util.missingProperty("like", "like", reader);
            }
            return new SwipeRequest(longValue, like.booleanValue(), loveKey.booleanValue(), message);
        } else {
            try {
                Constructor<SwipeRequest> constructor = this.constructorRef;
                if (constructor == null) {
                    Class<SwipeRequest> requestClass = SwipeRequest.class;
                    Class<?> longType = Long.TYPE;
                    Class<?> booleanType = Boolean.TYPE;
                    // This signature is the four parameters followed by the int mask and a Util.DEFAULT_CONSTRUCTOR_MARKER
                    // marker, and it must track SwipeRequest's constructor.
                    constructor = requestClass.getDeclaredConstructor(new Class[]{longType, booleanType, booleanType, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "SwipeRequest::class.java…his.constructorRef = it }");
                }
                Object[] args = new Object[6];
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                args[0] = Long.valueOf(id.longValue());
                if (like == null) {
                    throw Util.missingProperty("like", "like", reader);
                }
                args[1] = Boolean.valueOf(like.booleanValue());
                // If love_key was absent this is the placeholder FALSE and bit 2 of the mask says
                // so; message is likewise null when absent.
                args[2] = loveKey;
                args[3] = message;
                // For example, only message present gives -9, leaving bit 2 set for love_key.
                args[4] = Integer.valueOf(mask);
                // The final marker slot is always null.
                args[5] = null;
                SwipeRequest request = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(request, "localConstructor.newInst…torMarker */ null\n      )");
                return request;
            } catch (ReflectiveOperationException e) {
                // Reflection failures, including a constructor exception wrapped in
                // InvocationTargetException, propagate unchanged through rethrowUnchecked.
                throw rethrowUnchecked(e);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, SwipeRequest request) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values fail here; nullSafe() is how callers write a JSON null.
        Objects.requireNonNull(request, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, Long.valueOf(request.getId()));
        writer.name("like");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(request.getLike()));
        writer.name("love_key");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(request.getLoveKey()));
        writer.name("message");
        // The loveMessage property goes out under the JSON key message, matching what fromJson
        // reads.
        this.nullableStringAdapter.toJson(writer, request.getLoveMessage());
        writer.endObject();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(SwipeRequest)");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    // Rethrows a checked reflection exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The erased cast lets the checked exception escape unchanged; the return type exists only
        // for the throw rethrowUnchecked(e) call form.
        throw (T) throwable;
    }
}
