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
 * Maps FavoriteArtistUpdateRequest to and from JSON. No field is required, so missing or null
 * values reach the constructor as null.
 */
public final class FavoriteArtistUpdateRequestJsonAdapter extends ab2<FavoriteArtistUpdateRequest> {
    public static final int $stable = 8;

    /**
     * The index checks in fromJson rely on this order, which matches the constructor's parameter
     * order.
     */
    private final ac2.a options = ac2.a.a("id", "name", "uri", "cover_url", "genre");

    private final ab2<String> nullableStringAdapter;

    public FavoriteArtistUpdateRequestJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        this.nullableStringAdapter = moshi.d(String.class, m31.p, "id");
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(45);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("FavoriteArtistUpdateRequest");
        stringBuilder.append(')');
        String string = stringBuilder.toString();
        kx3.f(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @Override
    public FavoriteArtistUpdateRequest fromJson(ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        reader.b();
        String id = null;
        String name = null;
        String uri = null;
        String coverUrl = null;
        String genre = null;
        while (reader.k()) {
            int i = reader.F(this.options);
            // The nested checks act like a switch. -1 skips an unknown name and its value, 0 to 4
            // pick a field, and any other index reads nothing.
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i == 4) genre = this.nullableStringAdapter.fromJson(reader);
                            } else coverUrl = this.nullableStringAdapter.fromJson(reader);
                        } else uri = this.nullableStringAdapter.fromJson(reader);
                    } else name = this.nullableStringAdapter.fromJson(reader);
                } else id = this.nullableStringAdapter.fromJson(reader);
            } else {
                reader.N();
                reader.S();
            }
        }
        reader.g();
        // Arguments must keep the constructor order. All of them are Strings, so a swap would
        // still compile and silently put values in the wrong fields.
        return new FavoriteArtistUpdateRequest(id, name, uri, coverUrl, genre);
    }

    @Override
    public void toJson(qc2 writer, FavoriteArtistUpdateRequest value_) throws IOException {
        kx3.g(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("id");
        this.nullableStringAdapter.toJson(writer, value_.getId());
        writer.m("name");
        this.nullableStringAdapter.toJson(writer, value_.getName());
        writer.m("uri");
        this.nullableStringAdapter.toJson(writer, value_.getUri());
        writer.m("cover_url");
        this.nullableStringAdapter.toJson(writer, value_.getCoverUrl());
        writer.m("genre");
        this.nullableStringAdapter.toJson(writer, value_.getGenre());
        writer.i();
    }
}
