package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.Objects;

import unnamed.ab2;
import unnamed.ac2;
import unnamed.kx3;
import unnamed.m31;
import unnamed.o03;
import unnamed.qc2;
import unnamed.zl5;

public final class SpotifyImageResponseJsonAdapter extends ab2<SpotifyImageResponse> {
    public static final int $stable = 8;
    private final ab2<Integer> intAdapter;
    private final ac2.a options;
    private final ab2<String> stringAdapter;

    public SpotifyImageResponseJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        this.options = ac2.a.a("width", "url");
        m31 annotations = m31.p;
        // Integer.TYPE asks for the int adapter, but fromJson reads width into a boxed Integer.
        this.intAdapter = moshi.d(Integer.TYPE, annotations, "width");
        this.stringAdapter = moshi.d(String.class, annotations, "url");
    }

    @Override
    public String toString() {
        kx3.f("GeneratedJsonAdapter(SpotifyImageResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(SpotifyImageResponse)";
    }

    @Override
    public SpotifyImageResponse fromJson(ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        reader.b();
        // Boxed so that null means "not yet seen". A width of 0 is a real value.
        Integer width = null;
        String url = null;
        while (reader.k()) {
            int index = reader.F(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        url = this.stringAdapter.fromJson(reader);
                        if (url == null) {
                            throw zl5.l("url", "url", reader);
                        }
                    }
                } else {
                    width = this.intAdapter.fromJson(reader);
                    if (width == null) {
                        throw zl5.l("width", "width", reader);
                    }
                }
            } else {
                reader.N();
                reader.S();
            }
        }
        reader.g();
        // width is checked before url, so an object missing both reports width. Unboxing only
        // after this check avoids a NullPointerException.
        if (width == null) {
            throw zl5.f("width", "width", reader);
        }
        int intValue = width.intValue();
        if (url != null) {
            return new SpotifyImageResponse(intValue, url);
        }
        throw zl5.f("url", "url", reader);
    }

    @Override
    public void toJson(qc2 writer, SpotifyImageResponse spotifyImageResponse) throws IOException {
        kx3.g(writer, "writer");
        Objects.requireNonNull(spotifyImageResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("width");
        // Boxed to fit the Integer adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(spotifyImageResponse.getWidth()));
        writer.m("url");
        this.stringAdapter.toJson(writer, spotifyImageResponse.getUrl());
        writer.i();
    }
}
