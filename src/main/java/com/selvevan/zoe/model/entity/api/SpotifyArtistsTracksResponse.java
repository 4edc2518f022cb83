package com.selvevan.zoe.model.entity.api;

import java.util.List;

import unnamed.eb2;
import unnamed.kx3;
import unnamed.za2;

@eb2(generateAdapter = true)
public final class SpotifyArtistsTracksResponse {
    public static final int $stable = 8;

    private final List<SpotifyArtistsTrackResponse> tracks;

    /**
     * tracks is required. An empty list is allowed, and each element may have a null previewUrl.
     */
    public SpotifyArtistsTracksResponse(@za2(name = "tracks") List<SpotifyArtistsTrackResponse> tracks) {
        kx3.g(tracks, "tracks");
        this.tracks = tracks;
    }

    public final List<SpotifyArtistsTrackResponse> getTracks() {
        return this.tracks;
    }
}
