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
 * Maps FavoriteArtist to and from JSON. Every field is an optional string, so an empty object
 * gives an artist with all six values null.
 */
public final class FavoriteArtistJsonAdapter extends ab2<FavoriteArtist> {
    public static final int $stable = 8;

    /**
     * Case numbers in fromJson follow this order. cover_url and preview_url are the wire names for
     * coverUrl and previewUrl.
     */
    private final ac2.a options = ac2.a.a("id", "uri", "name", "cover_url", "preview_url", "genre");

    private final ab2<String> nullableStringAdapter;

    public FavoriteArtistJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        // All six fields share this nullable adapter, so no field is rejected for being null or
        // missing.
        this.nullableStringAdapter = moshi.d(String.class, m31.p, "id");
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(32);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("FavoriteArtist");
        stringBuilder.append(')');
        String string = stringBuilder.toString();
        kx3.f(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @Override
    public FavoriteArtist fromJson(ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        reader.b();
        String id = null;
        String uri = null;
        String name = null;
        String coverUrl = null;
        String previewUrl = null;
        String genre = null;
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
                    coverUrl = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 4:
                    previewUrl = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 5:
                    genre = this.nullableStringAdapter.fromJson(reader);
                    continue;
            }
        }
        reader.g();
        return new FavoriteArtist(id, uri, name, coverUrl, previewUrl, genre);
    }

    @Override
    public void toJson(qc2 writer, FavoriteArtist value_) throws IOException {
        kx3.g(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Every key is written on each call, in the same order as options.
        writer.b();
        writer.m("id");
        this.nullableStringAdapter.toJson(writer, value_.getId());
        writer.m("uri");
        this.nullableStringAdapter.toJson(writer, value_.getUri());
        writer.m("name");
        this.nullableStringAdapter.toJson(writer, value_.getName());
        writer.m("cover_url");
        this.nullableStringAdapter.toJson(writer, value_.getCoverUrl());
        writer.m("preview_url");
        this.nullableStringAdapter.toJson(writer, value_.getPreviewUrl());
        writer.m("genre");
        this.nullableStringAdapter.toJson(writer, value_.getGenre());
        writer.i();
    }
}
