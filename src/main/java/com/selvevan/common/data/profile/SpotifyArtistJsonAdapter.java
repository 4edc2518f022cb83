/*
 * Converts a SpotifyArtist to and from a JSON object. id and name are required strings; uri,
 * genre, cover_url and preview_url are optional ones. fromJson rejects a missing or null id or
 * name and records in a bitmask which optional keys appeared. When all four did, it calls the
 * six-argument constructor; otherwise it calls a cached reflective constructor that also receives
 * the mask. toJson writes the six keys in options order, using snake_case names for coverUrl and
 * previewUrl.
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

/** Generated JSON adapter for {@link SpotifyArtist}. */
public final class SpotifyArtistJsonAdapter extends ab2 {
    /**
     * Serves the required id and name, while nullableStringAdapter serves the four optional keys.
     */
    private final ab2<String> stringAdapter;
    private final ab2<String> nullableStringAdapter;
    private final ac2.a options;

    @Override
    public Object fromJson(final ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        // Only bits 2 to 5 change: uri clears bit 2, genre bit 3, cover_url bit 4 and preview_url
        // bit 5. Bits 0 and 1, at the positions of id and name, are never cleared.
        int mask0 = 0xffffffff;
        reader.b();

        String id = null;
        String name = null;
        String uri = null;
        String genre = null;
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
                    id = stringAdapter.fromJson(reader);

                    // A present key whose value reads as null fails here, and an absent key fails
                    // after the loop.
                    if (id == null) {
                        throw zl5.l("id", "id", reader);
                    }

                    break;
                case 1:
                    // name
                    name = stringAdapter.fromJson(reader);

                    if (name == null) {
                        throw zl5.l("name", "name", reader);
                    }

                    break;
                case 2:
                    // uri
                    uri = nullableStringAdapter.fromJson(reader);
                    mask0 &= 0xfffffffb;
                    break;
                case 3:
                    // genre
                    genre = nullableStringAdapter.fromJson(reader);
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
                    mask0 &= 0xffffffdf;
                    break;
            }
        }

        reader.g();

        // 0xffffffc3 is ~0x3c, meaning bits 2 to 5 are cleared. Example: reading uri and genre but
        // neither URL leaves ~(4 | 8) = 0xfffffff3, so the reflective path runs.
        if (mask0 == 0xffffffc3) {
            if (id == null) {
                throw zl5.f("id", "id", reader);
            } else if (name == null) {
                throw zl5.f("name", "name", reader);
            } else {
                return new SpotifyArtist(id, name, uri, genre, coverUrl, previewUrl);
            }
        }

        // The constructor that applies defaults for the unset properties is looked up once and kept for reuse.
        try {
            // The volatile field is read once into a local so the null test and the call see the
            // same reference. Racing first calls may each look the constructor up.
            final Constructor<SpotifyArtist> localConstructor = this.constructorRef;
            final Constructor<SpotifyArtist> constructor;
            if (localConstructor == null) {
                constructor = SpotifyArtist.class.getDeclaredConstructor(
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

            // id and name are checked on this path too, because the mask covers only the optional
            // keys.
            if (id == null) {
                throw zl5.f("id", "id", reader);
            }

            if (name == null) {
                throw zl5.f("name", "name", reader);
            }

            // A failure inside the constructor comes back wrapped in InvocationTargetException and
            // is rethrown by sneakyThrow as it is.
            return constructor.newInstance(id, name, uri, genre, coverUrl, previewUrl, mask0, null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(final qc2 writer, final Object value) throws IOException {
        final SpotifyArtist value_ = (SpotifyArtist) value;
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.b();

        writer.m("id");
        stringAdapter.toJson(writer, value_.id);
        writer.m("name");
        stringAdapter.toJson(writer, value_.name);
        writer.m("uri");
        nullableStringAdapter.toJson(writer, value_.uri);
        writer.m("genre");
        nullableStringAdapter.toJson(writer, value_.genre);
        // The JSON key differs from the field name and matches the cover_url entry in options.
        writer.m("cover_url");
        nullableStringAdapter.toJson(writer, value_.coverUrl);
        writer.m("preview_url");
        nullableStringAdapter.toJson(writer, value_.previewUrl);
        writer.i();
    }


    // The constructor is used to cache Reflection object if applicable
    private volatile Constructor<SpotifyArtist> constructorRef;

    public SpotifyArtistJsonAdapter(final o03 moshi) {
        super();

        options = ac2.a.a("id", "name", "uri", "genre", "cover_url", "preview_url");
        stringAdapter = moshi.d(String.class, m31.p, "id");
        nullableStringAdapter = moshi.d(String.class, m31.p, "uri");
    }

    @Override
    public String toString() {
        return new StringBuilder(34).append("GeneratedJsonAdapter(").append("SpotifyArtist").append(')').toString();
    }

    // Rethrows checked reflection exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions escape
        // undeclared. The caller's throw only satisfies the compiler.
        throw (T) thrown;
    }
}
