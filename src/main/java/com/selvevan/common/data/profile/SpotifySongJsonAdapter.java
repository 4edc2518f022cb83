/*
 * Converts a SpotifySong to and from a JSON object with six optional string keys, read and written
 * through one shared nullable string adapter. fromJson records in a bitmask which of the first
 * five keys appeared. When all of them did, it calls the six-argument constructor; otherwise it
 * calls a cached reflective constructor that also receives the mask. toJson reads values through
 * getters and writes the keys in options order, using cover_url and preview_url for the last two.
 */
package com.selvevan.common.data.profile;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.ab2;
import unnamed.ac2;
import unnamed.kx3;
import unnamed.m31;
import unnamed.o03;
import unnamed.qc2;
import unnamed.zl5;

/** Generated JSON adapter for {@link SpotifySong}. */
public final class SpotifySongJsonAdapter extends ab2 {
    private final ab2<String> nullableStringAdapter;
    private final ac2.a options;

    @Override
    public Object fromJson(final ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        // id clears bit 0, uri bit 1, name bit 2, artist bit 3 and cover_url bit 4. preview_url
        // clears no bit, so whether it appeared never changes which constructor runs.
        int mask0 = 0xffffffff;
        reader.b();

        String id = null;
        String uri = null;
        String name = null;
        String artist = null;
        String coverUrl = null;
        String previewUrl = null;

        while (reader.k()) {
            switch (reader.F(options)) {
                case -1:
                    reader.N();
                    reader.S();
                    break;
                case 0:
                    // id
                    id = nullableStringAdapter.fromJson(reader);
                    mask0 &= 0xfffffffe;
                    break;
                case 1:
                    // uri
                    uri = nullableStringAdapter.fromJson(reader);
                    mask0 &= 0xfffffffd;
                    break;
                case 2:
                    // name
                    name = nullableStringAdapter.fromJson(reader);
                    mask0 &= 0xfffffffb;
                    break;
                case 3:
                    // artist
                    artist = nullableStringAdapter.fromJson(reader);
                    mask0 &= 0xfffffff7;
                    break;
                case 4:
                    // coverUrl
                    coverUrl = nullableStringAdapter.fromJson(reader);
                    mask0 &= 0xffffffef;
                    break;
                case 5:
                    // previewUrl
                    previewUrl = nullableStringAdapter.fromJson(reader);
                    break;
            }
        }

        reader.g();

        // (short) 65504 widens to -32, or 0xffffffe0, meaning bits 0 to 4 are cleared. Example:
        // reading every key but artist leaves ~(1 | 2 | 4 | 16) = ~23 = -24, so the reflective
        // path runs.
        if (mask0 == (short) 65504) {
            return new SpotifySong(id, uri, name, artist, coverUrl, previewUrl);
        }

        // The constructor that applies defaults for the unset properties is looked up once and kept for reuse.
        try {
            // The volatile field is read once into a local so the null test and the call see the
            // same reference. Racing first calls may each look the constructor up.
            final Constructor<SpotifySong> localConstructor = this.constructorRef;
            final Constructor<SpotifySong> constructor;
            if (localConstructor == null) {
                constructor = SpotifySong.class.getDeclaredConstructor(
                    String.class,
                    String.class,
                    String.class,
                    String.class,
                    String.class,
                    String.class,
                    int.class,
                    zl5.c);
                this.constructorRef = constructor;
            } else {
                constructor = localConstructor;
            }

            // The mask fills the int slot and the last argument is null. A failure inside the
            // constructor arrives wrapped in InvocationTargetException.
            return constructor.newInstance(id, uri, name, artist, coverUrl, previewUrl, mask0, null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(final qc2 writer, final Object value) throws IOException {
        final SpotifySong value_ = (SpotifySong) value;
        // A null value passes the cast and fails here with a NullPointerException before any
        // output.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.b();

        writer.m("id");
        nullableStringAdapter.toJson(writer, value_.getId());
        writer.m("uri");
        nullableStringAdapter.toJson(writer, value_.getUri());
        writer.m("name");
        nullableStringAdapter.toJson(writer, value_.getName());
        writer.m("artist");
        nullableStringAdapter.toJson(writer, value_.getArtist());
        writer.m("cover_url");
        nullableStringAdapter.toJson(writer, value_.getCoverUrl());
        writer.m("preview_url");
        nullableStringAdapter.toJson(writer, value_.getPreviewUrl());
        writer.i();
    }


    // The constructor is used to cache Reflection object if applicable
    private volatile Constructor<SpotifySong> constructorRef;

    public SpotifySongJsonAdapter(final o03 moshi) {
        super();

        options = ac2.a.a("id", "uri", "name", "artist", "cover_url", "preview_url");
        nullableStringAdapter = moshi.d(String.class, m31.p, "id");
    }

    @Override
    public String toString() {
        return new StringBuilder(32).append("GeneratedJsonAdapter(").append("SpotifySong").append(')').toString();
    }

    // Rethrows checked reflection exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions escape
        // undeclared. The caller's throw only satisfies the compiler.
        throw (T) thrown;
    }
}
