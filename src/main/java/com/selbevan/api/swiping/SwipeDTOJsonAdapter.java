/*
 * Converts SwipeDTO to and from a JSON object with the keys id, like, love_key and message. id and
 * like are required, while love_key and message may be left out. fromJson records in a bit mask
 * which optional keys it saw. When either is missing, it calls a second SwipeDTO constructor by
 * reflection that takes that mask, caching that constructor in a volatile field. toJson always
 * writes all four keys.
 */
package com.selbevan.api.swiping;

import java.io.IOException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonWriter;
import java.lang.reflect.Constructor;


public final class SwipeDTOJsonAdapter extends JsonAdapter<SwipeDTO> {
    private final Options options;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * This field is filled lazily by the first fromJson call that lacks an optional key. A race
     * between threads only repeats the lookup, since each thread finds the same constructor and
     * the volatile write makes it visible to the others.
     */
    private volatile Constructor<SwipeDTO> constructorRef;

    public SwipeDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("id", "like", "love_key", "message");
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "like");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "powerMessageText");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SwipeDTO)";
    }

    @Override
    public final SwipeDTO fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Starts as FALSE so the reflective path has a non-null value to pass when love_key is
            // absent; in that case the mask marks it as unset.
            Boolean powerMessage = Boolean.FALSE;
            reader.beginObject();
            // Bit 2 (love_key) and bit 3 (message) are cleared once read; -13 means both were present.
            int i = -1;
            Long l = null;
            Boolean like = null;
            String message = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        l = (Long) this.longAdapter.fromJson(reader);
                        if (l == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        like = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (like == null) {
                            throw Util.unexpectedNull("like", "like", reader);
                        }
                        break;
                    case 2:
                        // A present love_key must not be null: an explicit null fails here even
                        // though the key itself is optional.
                        powerMessage = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (powerMessage == null) {
                            throw Util.unexpectedNull("powerMessage", "love_key", reader);
                        }
                        // Clearing bit 2 turns -1 into -5. If message is also read, bit 3 is
                        // cleared as well and i becomes -13.
                        i &= -5;
                        break;
                    case 3:
                        message = (String) this.nullableStringAdapter.fromJson(reader);
                        // message may hold JSON null and still counts as present, so its bit is
                        // cleared whenever the key appears.
                        i &= -9;
                        break;
                }
            }
            reader.endObject();
            // When both optional keys were seen, every value is known, so the plain constructor is
            // called and reflection is avoided.
            if (i == -13) {
                if (l == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                long idValue = l.longValue();
                if (like == null) {
                    throw Util.missingProperty("like", "like", reader);
                }
                return new SwipeDTO(idValue, like.booleanValue(), powerMessage.booleanValue(), message);
            }
            // Missing optional fields: use the defaults constructor with the mask of unset parameters.
            Constructor<SwipeDTO> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // The parameter types are the four fields, then the int mask and Moshi's marker
                // type, so this lookup has to match SwipeDTO's constructor parameters.
                constructorRef = SwipeDTO.class.getDeclaredConstructor(Long.TYPE, Boolean.TYPE, Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorRef;
                Intrinsics.checkNotNullExpressionValue(constructorRef, "SwipeDTO::class.java.get\u2026his.constructorRef = it }");
            }
            Object[] args = new Object[6];
            // The required checks still run on this path, so a missing id or like fails with a
            // missing-property error and never gets a default.
            if (l == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            args[0] = l;
            if (like == null) {
                throw Util.missingProperty("like", "like", reader);
            }
            args[1] = like;
            args[2] = powerMessage;
            args[3] = message;
            // Example: giving only id and like leaves i at -1, so bits 2 and 3 mark both love_key
            // and message as unset. Giving message as well makes i -9, which leaves only bit 2 of
            // those two set.
            args[4] = i;
            args[5] = null;
            Object instance = constructorRef.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (SwipeDTO) instance;
        } catch (Throwable thrown) {
            // Exceptions from reading or from reflection, such as NoSuchMethodException or
            // InvocationTargetException, are rethrown unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, SwipeDTO obj) throws IOException {
        SwipeDTO swipeDto = (SwipeDTO) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (swipeDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, Long.valueOf(swipeDto.getId()));
        writer.name("like");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(swipeDto.getLike()));
        writer.name("love_key");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(swipeDto.getPowerMessage()));
        writer.name("message");
        this.nullableStringAdapter.toJson(writer, swipeDto.getPowerMessageText());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erases at runtime, so any exception passes through while
        // the compiler treats it as T.
        throw (T) thrown;
    }
}
