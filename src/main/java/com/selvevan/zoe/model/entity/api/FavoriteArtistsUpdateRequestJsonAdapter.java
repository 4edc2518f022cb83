package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import unnamed.ab2;
import unnamed.ac2;
import unnamed.fg5;
import unnamed.kx3;
import unnamed.m31;
import unnamed.o03;
import unnamed.qc2;
import unnamed.zl5;

/**
 * Maps FavoriteArtistsUpdateRequest to and from an object whose single key, favorite_artists, must
 * hold a non-null list.
 */
public final class FavoriteArtistsUpdateRequestJsonAdapter extends ab2<FavoriteArtistsUpdateRequest> {
    public static final int $stable = 8;

    private final ac2.a options = ac2.a.a("favorite_artists");

    private final ab2<List<FavoriteArtistUpdateRequest>> listOfFavoriteArtistUpdateRequestAdapter;

    public FavoriteArtistsUpdateRequestJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        this.listOfFavoriteArtistUpdateRequestAdapter = moshi.d(fg5.e(List.class, FavoriteArtistUpdateRequest.class), m31.p, "artists");
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(52);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("FavoriteArtistsUpdateRequest");
        stringBuilder.append(')');
        String string = stringBuilder.toString();
        kx3.f(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @Override
    public FavoriteArtistsUpdateRequest fromJson(ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        reader.b();
        List<FavoriteArtistUpdateRequest> artists = null;
        while (reader.k()) {
            int i = reader.F(this.options);
            if (i == -1) {
                reader.N();
                reader.S();
            } else if (i == 0 && (artists = this.listOfFavoriteArtistUpdateRequestAdapter.fromJson(reader)) == null) {
                throw zl5.l("artists", "favorite_artists", reader);
            }
        }
        reader.g();
        // If the object ends without the key, this fails. An empty list is accepted, since only
        // null is checked.
        if (artists != null) {
            return new FavoriteArtistsUpdateRequest(artists);
        }
        throw zl5.f("artists", "favorite_artists", reader);
    }

    @Override
    public void toJson(qc2 writer, FavoriteArtistsUpdateRequest value_) throws IOException {
        kx3.g(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("favorite_artists");
        this.listOfFavoriteArtistUpdateRequestAdapter.toJson(writer, value_.getArtists());
        writer.i();
    }
}
