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
 * Maps SpotifyAlbumResponse. images is a required list of SpotifyImageResponse.
 */
public final class SpotifyAlbumResponseJsonAdapter extends ab2<SpotifyAlbumResponse> {
    public static final int $stable = 8;
    private final ac2.a options = ac2.a.a("images");
    private final ab2<List<SpotifyImageResponse>> listOfSpotifyImageResponseAdapter;

    public SpotifyAlbumResponseJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        // The adapter is requested for List with SpotifyImageResponse elements, so the element
        // type is fixed here.
        this.listOfSpotifyImageResponseAdapter = moshi.d(fg5.e(List.class, SpotifyImageResponse.class), m31.p, "images");
    }

    @Override // unnamed.ab2
    public String toString() {
        kx3.f("GeneratedJsonAdapter(SpotifyAlbumResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(SpotifyAlbumResponse)";
    }

    @Override // unnamed.ab2
    public SpotifyAlbumResponse fromJson(ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        reader.b();
        List<SpotifyImageResponse> list = null;
        while (reader.k()) {
            int index = reader.F(this.options);
            if (index != -1) {
                if (index == 0) {
                    List<SpotifyImageResponse> images = this.listOfSpotifyImageResponseAdapter.fromJson(reader);
                    // Only null is rejected, so an empty list is accepted. A JSON null throws at
                    // once and names the images key.
                    if (images != null) {
                        list = images;
                    } else {
                        throw zl5.l("images", "images", reader);
                    }
                }
            } else {
                reader.N();
                reader.S();
            }
        }
        reader.g();
        // An absent images key throws after the object ends.
        if (list != null) {
            return new SpotifyAlbumResponse(list);
        }
        throw zl5.f("images", "images", reader);
    }

    @Override // unnamed.ab2
    public void toJson(qc2 writer, SpotifyAlbumResponse response) throws IOException {
        kx3.g(writer, "writer");
        // A null response fails with NullPointerException before anything is written.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("images");
        this.listOfSpotifyImageResponseAdapter.toJson(writer, response.getImages());
        writer.i();
    }
}
