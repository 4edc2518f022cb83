package com.selbevan.api.swiping;

import java.lang.reflect.Constructor;

import unnamed.ax3;
import unnamed.c93;
import unnamed.gw3;
import unnamed.id2;
import unnamed.jm8;
import unnamed.ox3;
import unnamed.tv4;
import unnamed.StringOutlines;
import unnamed.xw3;

/**
 * Reads and writes SwipeDTO. id and like are required; love_key and message are optional, so a
 * read missing either goes through the defaults constructor.
 */
public final class SwipeDTOJsonAdapter extends gw3<SwipeDTO> {
    private final xw3 options;
    private final gw3<Long> longAdapter;
    private final gw3<Boolean> booleanAdapter;
    private final gw3<String> nullableStringAdapter;
    /**
     * Cached lazily without a lock. A race only repeats the lookup, and volatile publishes the
     * stored reference to other threads.
     */
    private volatile Constructor<SwipeDTO> constructorRef;

    public SwipeDTOJsonAdapter(tv4 moshi) {
        c93.Y(moshi, "moshi");
        this.options = xw3.a("id", "like", "love_key", "message");
        this.longAdapter = moshi.b(Long.TYPE, id2.a, "id");
        this.booleanAdapter = moshi.b(Boolean.TYPE, id2.a, "like");
        this.nullableStringAdapter = moshi.b(String.class, id2.a, "powerMessageText");
    }

    @Override
    public final String toString() {
        return StringOutlines.buildString(30, "GeneratedJsonAdapter(SwipeDTO)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    @Override
    public final Object fromJson(ax3 reader) {
        try {
            c93.Y(reader, "reader");
            // This is only a placeholder when love_key is absent; the mask in i decides whether it
            // is used.
            Boolean powerMessage = Boolean.FALSE;
            reader.b();
            // Bit 2 (love_key) and bit 3 (message) are cleared once read; -13 means both were present.
            int i = -1;
            Long l = null;
            Boolean like = null;
            String message = null;
            while (reader.i()) {
                switch (reader.M(this.options)) {
                    case -1:
                        reader.Q();
                        reader.U();
                        break;
                    case 0:
                        l = (Long) this.longAdapter.fromJson(reader);
                        if (l == null) {
                            throw jm8.j("id", "id", reader);
                        }
                        break;
                    case 1:
                        like = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (like == null) {
                            throw jm8.j("like", "like", reader);
                        }
                        break;
                    case 2:
                        // love_key shares the non-null Boolean adapter with like. An explicit null
                        // fails and is reported under the property name powerMessage.
                        powerMessage = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (powerMessage == null) {
                            throw jm8.j("powerMessage", "love_key", reader);
                        }
                        // -5 is ~4, which clears bit 2. Worked: -1 & -5 = -5, then & -9 (~8) =
                        // -13.
                        i &= -5;
                        break;
                    case 3:
                        message = (String) this.nullableStringAdapter.fromJson(reader);
                        i &= -9;
                        break;
                }
            }
            reader.h();
            // Bits 0 and 1 are never cleared, because id and like are checked by hand on both
            // paths.
            if (i == -13) {
                if (l == null) {
                    throw jm8.e("id", "id", reader);
                }
                long idValue = l.longValue();
                if (like == null) {
                    throw jm8.e("like", "like", reader);
                }
                return new SwipeDTO(idValue, like.booleanValue(), powerMessage.booleanValue(), message);
            }
            // Missing optional fields: use the defaults constructor with the mask of unset parameters.
            Constructor<SwipeDTO> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                constructorRef = SwipeDTO.class.getDeclaredConstructor(Long.TYPE, Boolean.TYPE, Boolean.TYPE, String.class, Integer.TYPE, jm8.c);
                this.constructorRef = constructorRef;
                c93.X(constructorRef, "SwipeDTO::class.java.get\u2026his.constructorRef = it }");
            }
            Object[] args = new Object[6];
            if (l == null) {
                throw jm8.e("id", "id", reader);
            }
            args[0] = l;
            if (like == null) {
                throw jm8.e("like", "like", reader);
            }
            args[1] = like;
            args[2] = powerMessage;
            args[3] = message;
            // Set bits mark parameters the reader never saw; bits 2 and 3 follow the third and
            // fourth parameters.
            args[4] = i;
            // Fills the last declared parameter and is always passed as null.
            args[5] = null;
            Object instance = constructorRef.newInstance(args);
            c93.X(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (SwipeDTO) instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(ox3 writer, Object obj) {
        SwipeDTO swipeDto = (SwipeDTO) obj;
        c93.Y(writer, "writer");
        if (swipeDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.n("id");
        this.longAdapter.toJson(writer, Long.valueOf(swipeDto.id));
        writer.n("like");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(swipeDto.like));
        writer.n("love_key");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(swipeDto.powerMessage));
        writer.n("message");
        this.nullableStringAdapter.toJson(writer, swipeDto.powerMessageText);
        writer.i();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
