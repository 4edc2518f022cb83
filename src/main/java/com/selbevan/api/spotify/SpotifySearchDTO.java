/*
 * Wraps one SpotifyTracksDTO under the JSON key tracks. Equality, hashing and toString come from
 * that single field, and both the constructor and copy reject a null tracks value.
 */
package com.selbevan.api.spotify;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Data Transfer Object for a Spotify track search result.
 */
@JsonClass(
        generateAdapter = true
)
public final class SpotifySearchDTO {
    public final SpotifyTracksDTO tracks;

    public SpotifySearchDTO(@Json(name = "tracks") SpotifyTracksDTO tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        this.tracks = tracks;
    }

    public final SpotifySearchDTO copy(@Json(name = "tracks") SpotifyTracksDTO tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        return new SpotifySearchDTO(tracks);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SpotifySearchDTO)) {
            return false;
        } else {
            SpotifySearchDTO that = (SpotifySearchDTO)other;
            return Intrinsics.areEqual(this.tracks, that.tracks);
        }
    }

    @Override
    public int hashCode() {
        // No null check is needed because the constructor refuses null.
        return this.tracks.hashCode();
    }

    @Override
    public String toString() {
        return "SpotifySearchDTO(tracks=" + this.tracks + ")";
    }
}
