/*
 * Converts ProfilePhoto objects to and from JSON objects with the keys id, blur, blurhash, large,
 * small, private and accessible. The JSON keys blurhash and private map to the properties blurHash
 * and isPrivate. id, large and small are required and reject null, blur and blurHash are nullable
 * strings, and the two booleans reject null. fromJson records in a mask which of blur, blurhash,
 * private and accessible were read. It then uses either a direct constructor call or a reflective
 * constructor cached in constructorRef. toJson writes all seven keys in a fixed order.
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

public final class ProfilePhotoJsonAdapter extends Adapter {
    /**
     * The indices selectName returns follow this order, so switch cases 0 to 6 must stay in step
     * with it.
     */
    private final Reader.Options options = Reader.Options.of("id", "blur", "blurhash", "large", "small", "private", "accessible");
    private final Adapter<String> nullableStringAdapter;
    private final Adapter<String> stringAdapter;
    private final Adapter<Long> longAdapter;
    private final Adapter<Boolean> booleanAdapter;
    /**
     * Looked up lazily the first time any masked property is absent; volatile publishes it, and a
     * race only repeats the lookup.
     */
    private volatile Constructor<ProfilePhoto> constructorRef;

    public ProfilePhotoJsonAdapter(Registry moshi) {
        Checks.checkParameter(moshi, "moshi");
        this.longAdapter = moshi.adapter(Long.TYPE, unnamed.Annotations.NONE, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, unnamed.Annotations.NONE, "blur");
        this.stringAdapter = moshi.adapter(String.class, unnamed.Annotations.NONE, "large");
        // The name argument is the property name isPrivate, while the JSON key it reads and writes
        // is private.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, unnamed.Annotations.NONE, "isPrivate");
    }

    @Override
    public Object fromJson(Reader reader) throws IOException {
        try {
            Checks.checkParameter(reader, "reader");
            // Both booleans start as the Boolean.FALSE placeholder, so the reflective call never
            // gets null for its primitive boolean parameters; assigning one later rebinds only
            // that local.
            Boolean isPrivate = Boolean.FALSE;
            reader.beginObject();
            Boolean accessible = isPrivate;
            // Four properties clear a bit when read: blur bit 1 (value 2), blurhash bit 2 (value
            // 4), private bit 5 (value 32) and accessible bit 6 (value 64); large and small clear
            // none.
            int mask = -1;
            Long id = null;
            String blur = null;
            String blurHash = null;
            String large = null;
            String small = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown keys are skipped with their values.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.longAdapter.fromJson(reader);
                        // An explicit null fails here with unexpectedNull; a required key that
                        // never appears is caught after the loop with missingProperty.
                        if (id == null) {
                            throw Errors.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        blur = this.nullableStringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        blurHash = this.nullableStringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        large = this.stringAdapter.fromJson(reader);
                        if (large == null) {
                            throw Errors.unexpectedNull("large", "large", reader);
                        }
                        break;
                    case 4:
                        small = this.stringAdapter.fromJson(reader);
                        if (small == null) {
                            throw Errors.unexpectedNull("small", "small", reader);
                        }
                        break;
                    case 5:
                        isPrivate = this.booleanAdapter.fromJson(reader);
                        if (isPrivate == null) {
                            // The error names both the property, isPrivate, and the JSON key,
                            // private, since they differ.
                            throw Errors.unexpectedNull("isPrivate", "private", reader);
                        }
                        mask &= -33;
                        break;
                    case 6:
                        accessible = this.booleanAdapter.fromJson(reader);
                        if (accessible == null) {
                            throw Errors.unexpectedNull("accessible", "accessible", reader);
                        }
                        mask &= -65;
                        break;
                }
            }
            reader.endObject();
            // Every defaulted property was present, so the primary constructor can be used.
            if (mask == -103) {
                // The loop only rejects explicit nulls, so absent required keys are checked here
                // in the order id, large, small.
                if (id == null) {
                    throw Errors.missingProperty("id", "id", reader);
                }
                long longValue = id.longValue();
                if (large == null) {
                    throw Errors.missingProperty("large", "large", reader);
                }
                if (small != null) {
                    return new ProfilePhoto(longValue, blur, blurHash, large, small, isPrivate.booleanValue(), accessible.booleanValue());
                }
                throw Errors.missingProperty("small", "small", reader);
            }
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter types are the seven property types, then an int for the mask and
                // the marker type; if no such constructor exists, NoSuchMethodException is
                // rethrown by the catch block.
                constructor = ProfilePhoto.class.getDeclaredConstructor(new Class[]{Long.TYPE, String.class, String.class, String.class, String.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Errors.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Checks.checkExpression(constructor, "ProfilePhoto::class.java\u2026his.constructorRef = it }");
            }
            // Slots 0 to 6 hold the property values, 7 the mask and 8 null for the marker
            // parameter.
            Object[] args = new Object[9];
            if (id != null) {
                args[0] = Long.valueOf(id.longValue());
                args[1] = blur;
                args[2] = blurHash;
                if (large == null) {
                    throw Errors.missingProperty("large", "large", reader);
                }
                args[3] = large;
                if (small == null) {
                    throw Errors.missingProperty("small", "small", reader);
                }
                args[4] = small;
                // For either boolean that was absent, this is the Boolean.FALSE placeholder, and
                // its mask bit is still set.
                args[5] = isPrivate;
                args[6] = accessible;
                args[7] = Integer.valueOf(mask);
                args[8] = null;
                Object instance = constructor.newInstance(args);
                Checks.checkExpression(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (ProfilePhoto) instance;
            }
            throw Errors.missingProperty("id", "id", reader);
        } catch (Throwable thrown) {
            // The property errors, the IOException and any reflective failures are rethrown
            // unchanged; an exception from the ProfilePhoto constructor arrives wrapped by
            // newInstance.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(Writer writer, Object value) throws IOException {
        // The cast comes first, so a value of the wrong type fails with ClassCastException before
        // the writer check.
        ProfilePhoto profilePhoto = (ProfilePhoto) value;
        Checks.checkParameter(writer, "writer");
        if (profilePhoto != null) {
            writer.beginObject();
            writer.name("id");
            this.longAdapter.toJson(writer, Long.valueOf(profilePhoto.id));
            writer.name("blur");
            this.nullableStringAdapter.toJson(writer, profilePhoto.blur);
            // The key is written as blurhash, matching what fromJson reads, although the field is
            // blurHash.
            writer.name("blurhash");
            this.nullableStringAdapter.toJson(writer, profilePhoto.blurHash);
            writer.name("large");
            this.stringAdapter.toJson(writer, profilePhoto.large);
            writer.name("small");
            this.stringAdapter.toJson(writer, profilePhoto.small);
            // isPrivate goes out under the key private, mirroring option index 5 in fromJson.
            writer.name("private");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(profilePhoto.isPrivate));
            writer.name("accessible");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(profilePhoto.accessible));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // The capacity is just a size hint; the result is "GeneratedJsonAdapter(ProfilePhoto)".
        StringBuilder stringBuilder = new StringBuilder(35);
        stringBuilder.append("GeneratedJsonAdapter");
        stringBuilder.append('(');
        stringBuilder.append("ProfilePhoto");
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
