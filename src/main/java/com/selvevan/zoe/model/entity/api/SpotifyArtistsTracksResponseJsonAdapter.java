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

public final class SpotifyArtistsTracksResponseJsonAdapter extends ab2<SpotifyArtistsTracksResponse> {
    public static final int $stable = 8;
    private final ab2<List<SpotifyArtistsTrackResponse>> listOfSpotifyArtistsTrackResponseAdapter;
    private final ac2.a options;

    public SpotifyArtistsTracksResponseJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        // tracks is the only known key. Other keys take the else branch and set nothing.
        this.options = ac2.a.a("tracks");
        this.listOfSpotifyArtistsTrackResponseAdapter = moshi.d(fg5.e(List.class, SpotifyArtistsTrackResponse.class), m31.p, "tracks");
    }

    @Override
    public String toString() {
        kx3.f("GeneratedJsonAdapter(SpotifyArtistsTracksResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(SpotifyArtistsTracksResponse)";
    }

    @Override
    public SpotifyArtistsTracksResponse fromJson(ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        reader.b();
        List<SpotifyArtistsTrackResponse> tracks = null;
        while (reader.k()) {
            int index = reader.F(this.options);
            if (index != -1) {
                if (index == 0) {
                    // If tracks repeats, the last value wins.
                    tracks = this.listOfSpotifyArtistsTrackResponseAdapter.fromJson(reader);
                    // A tracks key holding null fails here. A missing tracks key fails after the
                    // loop.
                    if (tracks == null) {
                        throw zl5.l("tracks", "tracks", reader);
                    }
                }
            } else {
                reader.N();
                reader.S();
            }
        }
        reader.g();
        if (tracks != null) {
            return new SpotifyArtistsTracksResponse(tracks);
        }
        throw zl5.f("tracks", "tracks", reader);
    }

    @Override
    public void toJson(qc2 writer, SpotifyArtistsTracksResponse spotifyArtistsTracksResponse) throws IOException {
        kx3.g(writer, "writer");
        Objects.requireNonNull(spotifyArtistsTracksResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("tracks");
        this.listOfSpotifyArtistsTrackResponseAdapter.toJson(writer, spotifyArtistsTracksResponse.getTracks());
        writer.i();
    }
}
