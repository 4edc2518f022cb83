/*
 * Converts InstagramPhotoDTO to and from a JSON object with keys "id", "url", "large" and "small",
 * handing the number to a long adapter and each text value to a string adapter that accepts null.
 * Reading records in a bit mask which of the three string keys appeared. When all three appear it
 * calls the four-argument constructor directly; otherwise it finds, caches and calls through
 * reflection a wider constructor that also takes that mask and a marker. Writing emits the four
 * keys in a fixed order.
 */
package com.selbevan.api.profile;

import java.io.IOException;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;

public final class InstagramPhotoDTOJsonAdapter extends JsonAdapter<InstagramPhotoDTO> {
    /**
     * Looked up on the first read that lacks a string key, then reused. It is volatile so a value
     * stored by one thread is seen by others; two racing threads would only repeat the same
     * lookup.
     */
    private volatile Constructor<InstagramPhotoDTO> constructorRef;

    private final JsonAdapter<String> nullableStringAdapter;

    private final JsonAdapter<Long> longAdapter;

    private final Options options;

    public InstagramPhotoDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions here are the indexes selectName returns in fromJson: 0 id, 1 url, 2 large, 3
        // small. Reordering them requires changing those branches too.
        Options of = Options.of("id", "url", "large", "small");
        this.options = of;
        JsonAdapter<Long> adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.longAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, EmptySet.INSTANCE, "url");
        this.nullableStringAdapter = adapter2;
    }

    @Override
    public final InstagramPhotoDTO fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String str = null;
            String str2 = null;
            String str3 = null;
            Long l2 = null;
            // Starts with every bit set. Bits 1, 2 and 3 (values 2, 4, 8) stand for url, large and
            // small and are cleared as each key is read. Bit 0 for id is never cleared, because id
            // is required on both paths.
            int i2 = -1;
            while (reader.hasNext()) {
                int selectIndex = reader.selectName(this.options);
                // Keys not in options are consumed, name and value, so the loop stays aligned on
                // the next property. A repeated key overwrites the earlier value.
                if (selectIndex == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectIndex == 0) {
                    // A JSON null for id is rejected at once, while an absent id is only reported
                    // after the object ends.
                    l2 = (Long) this.longAdapter.fromJson(reader);
                    if (l2 == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                } else if (selectIndex == 1) {
                    // An explicit JSON null still counts as seen: url becomes null and its bit is
                    // cleared all the same.
                    str = (String) this.nullableStringAdapter.fromJson(reader);
                    i2 &= -3;
                } else if (selectIndex == 2) {
                    str2 = (String) this.nullableStringAdapter.fromJson(reader);
                    i2 &= -5;
                } else if (selectIndex == 3) {
                    str3 = (String) this.nullableStringAdapter.fromJson(reader);
                    i2 &= -9;
                }
            }
            reader.endObject();
            // -1 with bits 1, 2 and 3 cleared is -15 (binary ...11110001), so this path runs only
            // when all three string keys appeared. Example: reading only url gives -1 & -3 = -3,
            // which falls through to the reflective path with bits 2 and 3 still set.
            if (i2 == -15) {
                if (l2 != null) {
                    return new InstagramPhotoDTO(l2.longValue(), str, str2, str3);
                }
                throw Util.missingProperty("id", "id", reader);
            }
            Constructor<InstagramPhotoDTO> constructor = this.constructorRef;
            if (constructor == null) {
                // The extra int and marker parameters form the signature of the wider constructor;
                // the mask passed in it tells that constructor which string parameters were not
                // read.
                constructor = InstagramPhotoDTO.class.getDeclaredConstructor(Long.TYPE, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "InstagramPhotoDTO::class…his.constructorRef = it }");
            }
            Object[] objArr = new Object[6];
            // This check comes after the constructor lookup, so a read with id missing still
            // caches the constructor before it fails.
            if (l2 == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            objArr[0] = Long.valueOf(l2.longValue());
            objArr[1] = str;
            objArr[2] = str2;
            objArr[3] = str3;
            objArr[4] = Integer.valueOf(i2);
            // The marker argument is passed as null.
            objArr[5] = null;
            InstagramPhotoDTO newInstance = constructor.newInstance(objArr);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Everything thrown inside the try, including IOException, JSON errors and reflection
            // failures, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, InstagramPhotoDTO value_) throws IOException {
        InstagramPhotoDTO instagramPhotoDTO = (InstagramPhotoDTO) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO fails here; callers that may pass null need the nullSafe wrapper named in the
        // message.
        if (instagramPhotoDTO == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, Long.valueOf(instagramPhotoDTO.getId()));
        writer.name("url");
        this.nullableStringAdapter.toJson(writer, instagramPhotoDTO.getUrl());
        writer.name("large");
        this.nullableStringAdapter.toJson(writer, instagramPhotoDTO.getLarge());
        writer.name("small");
        this.nullableStringAdapter.toJson(writer, instagramPhotoDTO.getSmall());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 39 is the exact length of "GeneratedJsonAdapter(InstagramPhotoDTO)": 20 + 1 + 17 + 1.
        StringBuilder sb = new StringBuilder(39);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("InstagramPhotoDTO");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees that branch end.
        throw (T) thrown;
    }
}
