/*
 * Reads and writes a JSON object with keys type, message and premium as an ErrorEntity. Reading
 * walks the object's names through the options table and keeps the last value seen for each key.
 * It then builds the entity through the Kotlin default-argument constructor, which is looked up by
 * reflection once and cached, so a missing type falls back to the class's own default. message is
 * required, while premium may be absent or null. Writing emits the three keys in the same order as
 * the options table.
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

public final class ErrorEntityJsonAdapter extends JsonAdapter<ErrorEntity> {
    public static final int $stable = 8;
    /**
     * Cached reflective handle to the synthetic constructor. It is volatile so a handle stored by
     * one thread is seen by others; two threads racing may each look it up once.
     */
    private volatile Constructor<ErrorEntity> constructorRef;
    private final JsonAdapter<PremiumResponse> nullablePremiumResponseAdapter;
    private final JsonAdapter<String> stringAdapter;
    /**
     * The index order here (type 0, message 1, premium 2) is what selectName returns, and it must
     * match the branches in fromJson.
     */
    private final JsonReader.Options options = JsonReader.Options.of("type", "message", "premium");

    public ErrorEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One String adapter serves both type and message.
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "type");
        this.nullablePremiumResponseAdapter = moshi.adapter(PremiumResponse.class, Util.NO_ANNOTATIONS, "premium");
    }

    @Override
    public ErrorEntity fromJson(JsonReader reader) throws IOException {
        // Everything is wrapped so that checked reflection exceptions from the constructor lookup
        // and from newInstance propagate as thrown, through rethrow, without being declared.
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String type = null;
            String message = null;
            PremiumResponse premium = null;
            // Bit mask handed to the default-argument constructor, where a set bit means the
            // parameter takes its default. Starting at -1 marks every parameter as defaulted.
            // Reading type clears bit 0, for example -1 & -2 = -2, and only then is the parsed
            // type used.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Unknown keys are skipped together with their values, so extra fields in the
                // payload do not fail parsing.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    type = this.stringAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    // clear the default-value bit for "type"
                    mask &= -2;
                } else if (index == 1) {
                    message = this.stringAdapter.fromJson(reader);
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader);
                    }
                } else if (index == 2) {
                    // premium accepts JSON null and touches no bit in the mask, so both an absent
                    // and a null premium pass null to the constructor.
                    premium = this.nullablePremiumResponseAdapter.fromJson(reader);
                }
            }
            reader.endObject();
            Constructor<ErrorEntity> constructor = this.constructorRef;
            if (constructor == null) {
                // The synthetic constructor takes the three properties, then an int mask, then a
                // trailing parameter of the marker type.
                Class cls = Integer.TYPE;
                constructor = ErrorEntity.class.getDeclaredConstructor(String.class, String.class, PremiumResponse.class, cls, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "ErrorEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,\n        PremiumResponse::class.java, Int::class.javaPrimitiveType,\n        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
            }
            Object[] args = new Object[5];
            // If type was never read this is null, but bit 0 is still set, so the constructor
            // substitutes its default instead.
            args[0] = type;
            if (message != null) {
                args[1] = message;
                args[2] = premium;
                args[3] = Integer.valueOf(mask);
                // The marker slot only distinguishes the synthetic signature and is passed as
                // null.
                args[4] = null;
                ErrorEntity newInstance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInstance(\n        type,\n        message ?: throw Util.missingProperty(\"message\", \"message\", reader),\n        premium,\n        mask0,\n        null\n    )");
                return newInstance;
            }
            // Reached only when the object had no message key, since an explicit null already
            // failed inside the loop.
            throw Util.missingProperty("message", "message", reader);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ErrorEntity errorEntity) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(errorEntity, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        this.stringAdapter.toJson(writer, errorEntity.getType());
        writer.name("message");
        this.stringAdapter.toJson(writer, errorEntity.getMessage());
        writer.name("premium");
        // Keys are written in the order the reader lists them; premium goes through the nullable
        // adapter, so a null premium is accepted.
        this.nullablePremiumResponseAdapter.toJson(writer, errorEntity.getPremium());
        writer.endObject();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(30);
        sb.append("GeneratedJsonAdapter(ErrorEntity)");
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb.toString();
    }

    // Rethrows any throwable, including checked reflection exceptions, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
