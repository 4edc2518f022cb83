package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.Objects;

import unnamed.ab2;
import unnamed.ac2;
import unnamed.kx3;
import unnamed.m31;
import unnamed.o03;
import unnamed.qc2;

/**
 * Maps FavoriteSong to and from JSON. All six fields are optional strings, so an empty object
 * gives a song with every value null.
 */
public final class FavoriteSongJsonAdapter extends ab2<FavoriteSong> {
    public static final int $stable = 8;

    /**
     * fromJson's case numbers follow this order. Compared with the artist adapter, artist takes
     * the place of genre.
     */
    private final ac2.a options = ac2.a.a("id", "uri", "name", "artist", "cover_url", "preview_url");

    private final ab2<String> nullableStringAdapter;

    public FavoriteSongJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        this.nullableStringAdapter = moshi.d(String.class, m31.p, "id");
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(31);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("FavoriteSong");
        stringBuilder.append(')');
        String string = stringBuilder.toString();
        kx3.f(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @Override
    public FavoriteSong fromJson(ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        reader.b();
        String id = null;
        String uri = null;
        String name = null;
        String artist = null;
        String coverUrl = null;
        String previewUrl = null;
        // Unknown names are skipped along with their values. If a name repeats, its last value
        // wins.
        while (reader.k()) {
            switch (reader.F(this.options)) {
                case -1:
                    reader.N();
                    reader.S();
                    continue;
                case 0:
                    id = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 1:
                    uri = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 2:
                    name = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 3:
                    artist = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 4:
                    coverUrl = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 5:
                    previewUrl = this.nullableStringAdapter.fromJson(reader);
                    continue;
            }
        }
        reader.g();
        // Argument order must match FavoriteSong's constructor. All of them are Strings, so a swap
        // would still compile and silently put values in the wrong fields.
        return new FavoriteSong(id, uri, name, artist, coverUrl, previewUrl);
    }

    @Override
    public void toJson(qc2 writer, FavoriteSong value_) throws IOException {
        kx3.g(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All keys are written on every call, in the options order.
        writer.b();
        writer.m("id");
        this.nullableStringAdapter.toJson(writer, value_.getId());
        writer.m("uri");
        this.nullableStringAdapter.toJson(writer, value_.getUri());
        writer.m("name");
        this.nullableStringAdapter.toJson(writer, value_.getName());
        writer.m("artist");
        this.nullableStringAdapter.toJson(writer, value_.getArtist());
        writer.m("cover_url");
        this.nullableStringAdapter.toJson(writer, value_.getCoverUrl());
        writer.m("preview_url");
        this.nullableStringAdapter.toJson(writer, value_.getPreviewUrl());
        writer.i();
    }
}
