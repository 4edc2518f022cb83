/*
 * Converts InstagramPhoto objects to and from JSON objects with the keys id, url, blur, large,
 * small and caption. Every string field is nullable, and only id must be present and non-null.
 * While reading, fromJson records in an int mask which of url, blur, large and small appeared. If
 * all four appeared it calls the constructor directly. Otherwise it calls a constructor found by
 * reflection and cached in constructorRef, passing the mask along. toJson writes all six fields in
 * a fixed order.
 */
package com.selvevan.common.data.profile;

import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.Adapter;
import unnamed.Annotations;
import unnamed.Checks;
import unnamed.Errors;
import unnamed.Reader;
import unnamed.Registry;
import unnamed.Writer;

public final class InstagramPhotoJsonAdapter extends Adapter {
    /**
     * The indices selectName returns follow this order, and the switch cases 0 to 5 rely on it.
     */
    private final Reader.Options options = Reader.Options.of("id", "url", "blur", "large", "small", "caption");
    private final Adapter<Long> longAdapter;
    /**
     * One nullable String adapter serves url, blur, large, small and caption, so no string field
     * rejects a JSON null; only id does.
     */
    private final Adapter<String> nullableStringAdapter;
    /**
     * Looked up lazily the first time one of the masked properties is absent; volatile publishes
     * it to other threads, and a race only repeats the lookup.
     */
    private volatile Constructor<InstagramPhoto> constructorRef;

    public InstagramPhotoJsonAdapter(Registry moshi) {
        Checks.checkParameter(moshi, "moshi");
        Class type = Long.TYPE;
        Class clazz = String.class;
        unnamed.Annotations annotations = unnamed.Annotations.NONE;
        this.longAdapter = moshi.adapter(type, annotations, "id");
        this.nullableStringAdapter = moshi.adapter(clazz, annotations, "url");
    }

    @Override
    public Object fromJson(Reader reader) throws IOException {
        try {
            Checks.checkParameter(reader, "reader");
            reader.beginObject();
            // Each of url, blur, large and small clears its own bit when read: bits 1 to 4,
            // cleared by &= -3, -5, -9 and -17 (the complements of 2, 4, 8 and 16).
            int mask = -1;
            Long id = null;
            String url = null;
            String blur = null;
            String large = null;
            String small = null;
            String caption = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown keys are skipped together with their values.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.longAdapter.fromJson(reader);
                        // An explicit null id fails here with unexpectedNull; an id key that never
                        // appears fails after the loop with missingProperty.
                        if (id == null) {
                            throw Errors.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        url = this.nullableStringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        blur = this.nullableStringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        large = this.nullableStringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        small = this.nullableStringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        // caption clears no bit, so an absent caption is just null in either
                        // construction path.
                        caption = this.nullableStringAdapter.fromJson(reader);
                        break;
                }
            }
            reader.endObject();
            // Every defaulted property was present, so the primary constructor can be used.
            if (mask == -31) {
                if (id != null) {
                    return new InstagramPhoto(id.longValue(), url, blur, large, small, caption);
                }
                throw Errors.missingProperty("id", "id", reader);
            }
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter types are six property types, then an int for the mask and the
                // marker type; a missing constructor raises NoSuchMethodException, which the catch
                // block rethrows.
                constructor = InstagramPhoto.class.getDeclaredConstructor(new Class[]{Long.TYPE, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Errors.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Checks.checkExpression(constructor, "InstagramPhoto::class.ja\u2026his.constructorRef = it }");
            }
            // Slots 0 to 5 hold the property values, 6 the mask and 7 null for the marker
            // parameter, in the order of the parameter types above.
            Object[] args = new Object[8];
            if (id != null) {
                args[0] = Long.valueOf(id.longValue());
                args[1] = url;
                args[2] = blur;
                args[3] = large;
                args[4] = small;
                args[5] = caption;
                args[6] = Integer.valueOf(mask);
                args[7] = null;
                Object instance = constructor.newInstance(args);
                Checks.checkExpression(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (InstagramPhoto) instance;
            }
            throw Errors.missingProperty("id", "id", reader);
        } catch (Throwable thrown) {
            // Every failure, whether checked, reflective or one of the property errors, propagates
            // unchanged through sneakyThrow; exceptions thrown by the InstagramPhoto constructor
            // itself arrive wrapped by newInstance.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(Writer writer, Object value) throws IOException {
        // The cast runs first, so a value of the wrong type fails with ClassCastException before
        // the writer is checked.
        InstagramPhoto instagramPhoto = (InstagramPhoto) value;
        Checks.checkParameter(writer, "writer");
        if (instagramPhoto != null) {
            writer.beginObject();
            writer.name("id");
            // The primitive id is boxed for the Long adapter.
            this.longAdapter.toJson(writer, Long.valueOf(instagramPhoto.id));
            writer.name("url");
            // Null string fields are passed on to the nullable adapter and written as JSON nulls,
            // never skipped.
            this.nullableStringAdapter.toJson(writer, instagramPhoto.url);
            writer.name("blur");
            this.nullableStringAdapter.toJson(writer, instagramPhoto.blur);
            writer.name("large");
            this.nullableStringAdapter.toJson(writer, instagramPhoto.large);
            writer.name("small");
            this.nullableStringAdapter.toJson(writer, instagramPhoto.small);
            writer.name("caption");
            this.nullableStringAdapter.toJson(writer, instagramPhoto.caption);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // The capacity is only a size hint; the result is "GeneratedJsonAdapter(InstagramPhoto)".
        StringBuilder stringBuilder = new StringBuilder(39);
        stringBuilder.append("GeneratedJsonAdapter");
        stringBuilder.append('(');
        stringBuilder.append("InstagramPhoto");
        stringBuilder.append(')');
        String result = stringBuilder.toString();
        Checks.checkExpression(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    // Rethrows checked reflection exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
