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

public final class SpotifyArtistsResponseJsonAdapter extends ab2<SpotifyArtistsResponse> {
    public static final int $stable = 8;
    private final ab2<List<SpotifyArtistResponse>> listOfSpotifyArtistResponseAdapter;
    private final ac2.a options;

    public SpotifyArtistsResponseJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        // items is the only known key, at index 0. Any other key takes the else branch and sets
        // nothing.
        this.options = ac2.a.a("items");
        this.listOfSpotifyArtistResponseAdapter = moshi.d(fg5.e(List.class, SpotifyArtistResponse.class), m31.p, "items");
    }

    @Override
    public String toString() {
        kx3.f("GeneratedJsonAdapter(SpotifyArtistsResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(SpotifyArtistsResponse)";
    }

    @Override
    public SpotifyArtistsResponse fromJson(ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        reader.b();
        List<SpotifyArtistResponse> items = null;
        while (reader.k()) {
            int index = reader.F(this.options);
            if (index != -1) {
                if (index == 0) {
                    // If items repeats, the last value wins. An explicit null fails here; a
                    // missing key fails after the loop instead.
                    items = this.listOfSpotifyArtistResponseAdapter.fromJson(reader);
                    if (items == null) {
                        throw zl5.l("items", "items", reader);
                    }
                }
            } else {
                reader.N();
                reader.S();
            }
        }
        reader.g();
        // Only a null list is rejected, so an empty items array still produces a response.
        if (items != null) {
            return new SpotifyArtistsResponse(items);
        }
        throw zl5.f("items", "items", reader);
    }

    @Override
    public void toJson(qc2 writer, SpotifyArtistsResponse spotifyArtistsResponse) throws IOException {
        kx3.g(writer, "writer");
        Objects.requireNonNull(spotifyArtistsResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("items");
        this.listOfSpotifyArtistResponseAdapter.toJson(writer, spotifyArtistsResponse.getItems());
        writer.i();
    }
}
