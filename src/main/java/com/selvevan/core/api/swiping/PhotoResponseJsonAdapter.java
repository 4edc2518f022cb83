/*
 * Converts PhotoResponse to and from a JSON object for Moshi, with id, small, medium, large and
 * is_private required, blurhash nullable and accessible optional. fromJson collects each
 * recognized key into a local and records in a bit mask whether accessible was supplied. When it
 * was, the public constructor is called directly; when it was not, a constructor taking the mask
 * is looked up by reflection once, cached in constructorRef, and invoked with the mask telling it
 * accessible was not supplied. toJson writes all seven keys in option order.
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


public final class PhotoResponseJsonAdapter extends JsonAdapter<PhotoResponse> {
    private final Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Long> longAdapter;
    /**
     * Filled lazily on the first parse that lacks accessible; volatile makes the cached
     * constructor visible across threads, and racing first calls may each look it up and store an
     * equal value.
     */
    private volatile Constructor<PhotoResponse> constructorRef;

    public PhotoResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order 0 to 6 matches the switch cases in fromJson.
        this.options = Options.of("id", "small", "medium", "large", "blurhash", "is_private", "accessible");
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "small");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "blurHash");
        // One primitive boolean adapter serves both is_private and accessible, and one string
        // adapter serves all three size keys.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "isPrivate");
    }

    @Override
    public PhotoResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // accessible starts as FALSE instead of null because it is always passed as an argument;
        // when the key is absent, the mask marks this value as not supplied.
        Boolean accessible = Boolean.FALSE;
        reader.beginObject();
        // -1 has every bit set, meaning no optional parameter supplied yet; bit 6 (value 64)
        // stands for accessible, the seventh constructor parameter.
        int mask = -1;
        Boolean isPrivate = null;
        String blurHash = null;
        String large = null;
        String medium = null;
        String small = null;
        Long id = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    small = this.stringAdapter.fromJson(reader);
                    if (small == null) {
                        throw Util.unexpectedNull("small", "small", reader);
                    }
                    break;
                case 2:
                    medium = this.stringAdapter.fromJson(reader);
                    if (medium == null) {
                        throw Util.unexpectedNull("medium", "medium", reader);
                    }
                    break;
                case 3:
                    large = this.stringAdapter.fromJson(reader);
                    if (large == null) {
                        throw Util.unexpectedNull("large", "large", reader);
                    }
                    break;
                case 4:
                    // blurhash has no null check and no mask bit, so absent and explicit null both
                    // give null, which is passed straight through.
                    blurHash = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    isPrivate = this.booleanAdapter.fromJson(reader);
                    if (isPrivate == null) {
                        throw Util.unexpectedNull("isPrivate", "is_private", reader);
                    }
                    break;
                case 6:
                    accessible = this.booleanAdapter.fromJson(reader);
                    if (accessible == null) {
                        throw Util.unexpectedNull("accessible", "accessible", reader);
                    }
                    // Clears bit 6: -1 & -65 = -65, recording that accessible came from the JSON
                    // even when its value was false.
                    mask &= -65;
                    break;
            }
        }
        reader.endObject();
        // -65 means accessible was read, so every argument is known and no reflection is needed;
        // otherwise mask is still -1.
        if (mask == -65) {
            // Required fields are checked in the order id, small, medium, large, is_private, so
            // the first absent one in that order is reported.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            long longValue = id.longValue();
            if (small == null) {
                throw Util.missingProperty("small", "small", reader);
            }
            if (medium == null) {
                throw Util.missingProperty("medium", "medium", reader);
            }
            if (large == null) {
                throw Util.missingProperty("large", "large", reader);
            }
            if (isPrivate == null) {
                throw Util.missingProperty("isPrivate", "is_private", reader);
            }
            return new PhotoResponse(longValue, small, medium, large, blurHash, isPrivate.booleanValue(), accessible.booleanValue());
        } else {
            try {
                Constructor<PhotoResponse> constructor = this.constructorRef;
                if (constructor == null) {
                    Class<PhotoResponse> responseClass = PhotoResponse.class;
                    Class<?> longType = Long.TYPE;
                    Class<?> booleanType = Boolean.TYPE;
                    // This signature is the seven parameters followed by the int mask and a Util.DEFAULT_CONSTRUCTOR_MARKER
                    // marker. It must change whenever PhotoResponse's constructor parameters
                    // change.
                    constructor = responseClass.getDeclaredConstructor(new Class[]{longType, String.class, String.class, String.class, String.class, booleanType, booleanType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    // Caching means getDeclaredConstructor runs once per adapter rather than on
                    // every parse without accessible.
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "PhotoResponse::class.jav…his.constructorRef = it }");
                }
                // Nine slots: the seven field values, the mask, and a final marker slot left null.
                Object[] args = new Object[9];
                // The required checks repeat in this branch because it must also reject absent
                // fields before filling the argument array.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                args[0] = Long.valueOf(id.longValue());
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
                args[4] = blurHash;
                if (isPrivate == null) {
                    throw Util.missingProperty("isPrivate", "is_private", reader);
                }
                args[5] = Boolean.valueOf(isPrivate.booleanValue());
                // Always the placeholder FALSE here, since this branch runs only when accessible
                // was never read.
                args[6] = accessible;
                // Passes -1, so bit 6 is set and the constructor is told accessible was not
                // supplied.
                args[7] = Integer.valueOf(mask);
                args[8] = null;
                PhotoResponse response = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(response, "localConstructor.newInst…torMarker */ null\n      )");
                return response;
            } catch (ReflectiveOperationException e) {
                // Reflection failures, including an exception thrown by the constructor itself,
                // which arrives wrapped in InvocationTargetException, are rethrown unchanged;
                // missing-property errors are not reflective and pass the catch untouched.
                throw rethrowUnchecked(e);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, PhotoResponse response) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails immediately; nullSafe() is the way to write a JSON null.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, Long.valueOf(response.getId()));
        writer.name("small");
        this.stringAdapter.toJson(writer, response.getSmall());
        writer.name("medium");
        this.stringAdapter.toJson(writer, response.getMedium());
        writer.name("large");
        this.stringAdapter.toJson(writer, response.getLarge());
        writer.name("blurhash");
        this.nullableStringAdapter.toJson(writer, response.getBlurHash());
        writer.name("is_private");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(response.isPrivate()));
        writer.name("accessible");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(response.getAccessible()));
        writer.endObject();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter(PhotoResponse)");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    // Rethrows a checked reflection exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates as-is;
        // the RuntimeException return type only lets callers write throw rethrowUnchecked(e) so
        // the compiler sees the branch end.
        throw (T) throwable;
    }
}
