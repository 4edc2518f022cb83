package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.Objects;

import unnamed.ab2;
import unnamed.ac2;
import unnamed.kx3;
import unnamed.m31;
import unnamed.o03;
import unnamed.qc2;

public final class SpotifyArtistsTrackResponseJsonAdapter extends ab2<SpotifyArtistsTrackResponse> {
    public static final int $stable = 8;
    private final ab2<String> nullableStringAdapter;
    private final ac2.a options;

    public SpotifyArtistsTrackResponseJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        // The JSON key preview_url maps to the previewUrl property.
        this.options = ac2.a.a("preview_url");
        this.nullableStringAdapter = moshi.d(String.class, m31.p, "previewUrl");
    }

    @Override
    public String toString() {
        kx3.f("GeneratedJsonAdapter(SpotifyArtistsTrackResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(SpotifyArtistsTrackResponse)";
    }

    @Override
    public SpotifyArtistsTrackResponse fromJson(ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        reader.b();
        String previewUrl = null;
        while (reader.k()) {
            int index = reader.F(this.options);
            if (index != -1) {
                if (index == 0) {
                    // There is no null check here. A null or absent preview_url gives a track with
                    // a null previewUrl, never a failure.
                    previewUrl = this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                reader.N();
                reader.S();
            }
        }
        reader.g();
        // Always returns a result, even for an empty object.
        return new SpotifyArtistsTrackResponse(previewUrl);
    }

    @Override
    public void toJson(qc2 writer, SpotifyArtistsTrackResponse spotifyArtistsTrackResponse) throws IOException {
        kx3.g(writer, "writer");
        Objects.requireNonNull(spotifyArtistsTrackResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("preview_url");
        this.nullableStringAdapter.toJson(writer, spotifyArtistsTrackResponse.getPreviewUrl());
        writer.i();
    }
}
