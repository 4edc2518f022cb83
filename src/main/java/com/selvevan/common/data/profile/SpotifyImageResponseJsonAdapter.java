/*
 * Converts a SpotifyImageResponse to and from a JSON object with the required keys width and url.
 * fromJson fails as soon as either one reads as null. It fails again after the object closes if
 * either never appeared, so the constructor only runs with both set. toJson writes width, then
 * url.
 */
package com.selvevan.common.data.profile;

import java.io.IOException;
import java.util.Objects;

import unnamed.ab2;
import unnamed.ac2;
import unnamed.kx3;
import unnamed.m31;
import unnamed.o03;
import unnamed.qc2;
import unnamed.zl5;

/** Generated JSON adapter for {@link SpotifyImageResponse}. */
public final class SpotifyImageResponseJsonAdapter extends ab2 {
    private final ab2<Integer> intAdapter;
    private final ab2<String> stringAdapter;
    private final ac2.a options;

    @Override
    public Object fromJson(final ac2 reader) throws IOException {
        kx3.g(reader, "reader");

        reader.b();

        // Boxed so that null can mean not yet seen. A repeated key keeps the later value.
        Integer width = null;
        String url = null;

        while (reader.k()) {
            switch (reader.F(options)) {
                case -1:
                    reader.N();
                    reader.S();
                    break;
                case 0:
                    // width
                    width = intAdapter.fromJson(reader);

                    if (width == null) {
                        throw zl5.l("width", "width", reader);
                    }

                    break;
                case 1:
                    // url
                    url = stringAdapter.fromJson(reader);

                    if (url == null) {
                        throw zl5.l("url", "url", reader);
                    }

                    break;
            }
        }

        reader.g();

        // width is checked before url, so when both are missing the error names width.
        if (width == null) {
            throw zl5.f("width", "width", reader);
        }

        if (url == null) {
            throw zl5.f("url", "url", reader);
        }

        // width is unboxed from Integer here, after the null checks above.
        return new SpotifyImageResponse(width, url);
    }

    @Override
    public void toJson(final qc2 writer, final Object value) throws IOException {
        final SpotifyImageResponse value_ = (SpotifyImageResponse) value;
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.b();
        writer.m("width");
        // The int field is boxed to Integer for the adapter.
        intAdapter.toJson(writer, value_.width);
        writer.m("url");
        stringAdapter.toJson(writer, value_.url);
        writer.i();
    }

    public SpotifyImageResponseJsonAdapter(final o03 moshi) {
        super();

        options = ac2.a.a("width", "url");
        intAdapter = moshi.d(int.class, m31.p, "width");
        stringAdapter = moshi.d(String.class, m31.p, "url");
    }

    @Override
    public String toString() {
        return new StringBuilder(39).append("GeneratedJsonAdapter(").append("SpotifyImageResponse").append(')').toString();
    }
}
