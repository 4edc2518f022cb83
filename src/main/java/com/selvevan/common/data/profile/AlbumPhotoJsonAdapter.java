/*
 * Converts AlbumPhoto objects to and from JSON objects with the keys id, blur, large, small and
 * caption. The constructor asks the Registry once for each value adapter it needs. fromJson reads
 * the keys in any order into locals and rejects an explicit null for id, large or small. It also
 * records in an int mask whether blur appeared. It then builds the object with a direct
 * constructor call, or, when blur was absent, through a constructor found by reflection and cached
 * in constructorRef. toJson writes every field back in a fixed order.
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

public final class AlbumPhotoJsonAdapter extends Adapter {
    /**
     * The order of these names fixes the index selectName returns, so the switch cases 0 to 4 in
     * fromJson must be kept aligned with it whenever a key is added or moved.
     */
    private final Reader.Options options = Reader.Options.of("id", "blur", "large", "small", "caption");
    private final Adapter<Long> longAdapter;
    /**
     * Both string adapters come from the same String request and differ only in the name argument;
     * large and small reject null only because fromJson checks values read through stringAdapter,
     * while blur and caption accept null.
     */
    private final Adapter<String> nullableStringAdapter;
    private final Adapter<String> stringAdapter;
    /**
     * Filled lazily by fromJson the first time blur is missing; volatile makes the stored
     * reference visible to other threads, and a race between two readers only repeats the lookup.
     */
    private volatile Constructor<AlbumPhoto> constructorRef;

    public AlbumPhotoJsonAdapter(Registry moshi) {
        Checks.checkParameter(moshi, "moshi");
        Class type = Long.TYPE;
        Class clazz = String.class;
        unnamed.Annotations annotations = unnamed.Annotations.NONE;
        this.longAdapter = moshi.adapter(type, annotations, "id");
        this.nullableStringAdapter = moshi.adapter(clazz, annotations, "blur");
        this.stringAdapter = moshi.adapter(clazz, annotations, "large");
    }

    @Override
    public Object fromJson(Reader reader) throws IOException {
        try {
            Checks.checkParameter(reader, "reader");
            reader.beginObject();
            // Starts with every bit set; blur is the only property here that clears a bit (bit 1,
            // value 2) when read, via mask &= -3, which is ~2.
            int mask = -1;
            Long id = null;
            String blur = null;
            String large = null;
            String small = null;
            String caption = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // A name not in options gives -1, and the name and its value are both skipped,
                    // so extra keys in the input are ignored rather than rejected.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.longAdapter.fromJson(reader);
                        // A key that is present with a JSON null fails here with unexpectedNull; a
                        // key that never appears is reported after the loop as missingProperty
                        // instead.
                        if (id == null) {
                            throw Errors.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        blur = this.nullableStringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        large = this.stringAdapter.fromJson(reader);
                        if (large == null) {
                            throw Errors.unexpectedNull("large", "large", reader);
                        }
                        break;
                    case 3:
                        small = this.stringAdapter.fromJson(reader);
                        if (small == null) {
                            throw Errors.unexpectedNull("small", "small", reader);
                        }
                        break;
                    case 4:
                        // caption is nullable but clears no mask bit, so an absent caption simply
                        // stays null.
                        caption = this.nullableStringAdapter.fromJson(reader);
                        break;
                }
            }
            reader.endObject();
            // Every defaulted property was present, so the primary constructor can be used.
            if (mask == -3) {
                // These checks are still needed because the loop only catches explicit nulls, not
                // keys that are absent from the object.
                if (id == null) {
                    throw Errors.missingProperty("id", "id", reader);
                }
                long longValue = id.longValue();
                if (large == null) {
                    throw Errors.missingProperty("large", "large", reader);
                }
                if (small != null) {
                    return new AlbumPhoto(longValue, blur, large, small, caption);
                }
                throw Errors.missingProperty("small", "small", reader);
            }
            // Reached when mask is still -1, i.e. blur never appeared; blur is then null in the
            // arguments below.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // Parameter types are the five properties, then an int for the mask and the marker
                // type; if AlbumPhoto declares no such constructor, getDeclaredConstructor throws
                // NoSuchMethodException, which the catch block rethrows.
                constructor = AlbumPhoto.class.getDeclaredConstructor(new Class[]{Long.TYPE, String.class, String.class, String.class, String.class, Integer.TYPE, Errors.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Checks.checkExpression(constructor, "AlbumPhoto::class.java.g\u2026his.constructorRef = it }");
            }
            // Slots follow the parameter order above: property values in 0 to 4, the mask in 5,
            // and null for the marker parameter in 6.
            Object[] args = new Object[7];
            if (id != null) {
                args[0] = Long.valueOf(id.longValue());
                args[1] = blur;
                if (large == null) {
                    throw Errors.missingProperty("large", "large", reader);
                }
                args[2] = large;
                if (small == null) {
                    throw Errors.missingProperty("small", "small", reader);
                }
                args[3] = small;
                args[4] = caption;
                // The mask is passed exactly as read, so bit 1 is still set whenever blur was
                // absent.
                args[5] = Integer.valueOf(mask);
                args[6] = null;
                Object instance = constructor.newInstance(args);
                Checks.checkExpression(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (AlbumPhoto) instance;
            }
            throw Errors.missingProperty("id", "id", reader);
        } catch (Throwable thrown) {
            // Catching Throwable covers the reflective failures as well as the IOException and the
            // property errors thrown above; all of them leave unchanged and unwrapped, though
            // exceptions thrown inside the AlbumPhoto constructor arrive wrapped by newInstance.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(Writer writer, Object value) throws IOException {
        // The cast runs before the writer check, so a value of the wrong type fails with
        // ClassCastException even when writer is null.
        AlbumPhoto albumPhoto = (AlbumPhoto) value;
        Checks.checkParameter(writer, "writer");
        if (albumPhoto != null) {
            writer.beginObject();
            writer.name("id");
            // id is a primitive long field and is boxed for the Long adapter.
            this.longAdapter.toJson(writer, Long.valueOf(albumPhoto.id));
            writer.name("blur");
            // A null blur or caption is handed to the nullable adapter as is, so it is written as
            // a JSON null rather than omitted.
            this.nullableStringAdapter.toJson(writer, albumPhoto.blur);
            writer.name("large");
            this.stringAdapter.toJson(writer, albumPhoto.large);
            writer.name("small");
            this.stringAdapter.toJson(writer, albumPhoto.small);
            writer.name("caption");
            this.nullableStringAdapter.toJson(writer, albumPhoto.caption);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // The capacity is only an initial size hint; the result is
        // "GeneratedJsonAdapter(AlbumPhoto)".
        StringBuilder stringBuilder = new StringBuilder(34);
        stringBuilder.append("GeneratedJsonAdapter");
        stringBuilder.append('(');
        stringBuilder.append("AlbumPhoto");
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
