/*
 * Wraps the track list found under the JSON key tracks. The constructor rejects a null list, so
 * getTracks never returns null, although the list may be empty.
 */
package com.selvevan.zoe.model.entity.api;

import java.util.List;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class SpotifyArtistsTracksResponse {
    public static final int $stable = 8;

    private final List<SpotifyArtistsTrackResponse> tracks;

    public SpotifyArtistsTracksResponse(@Json(name = "tracks") List<SpotifyArtistsTrackResponse> tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        this.tracks = tracks;
    }

    public final List<SpotifyArtistsTrackResponse> getTracks() {
        return this.tracks;
    }
}
