/*
 * Wraps one SpotifyArtistsDTO under the JSON key artists. Equality, hashing and toString all come
 * from that single field, which the constructor and copy refuse to take as null.
 */
package com.selbevan.api.spotify;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class SpotifySearchArtistsDTO {
    public final SpotifyArtistsDTO artists;

    public SpotifySearchArtistsDTO(@Json(name = "artists") SpotifyArtistsDTO artists) {
        Intrinsics.checkNotNullParameter(artists, "artists");
        this.artists = artists;
    }

    public final SpotifySearchArtistsDTO copy(@Json(name = "artists") SpotifyArtistsDTO artists) {
        Intrinsics.checkNotNullParameter(artists, "artists");
        return new SpotifySearchArtistsDTO(artists);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SpotifySearchArtistsDTO)) {
            return false;
        } else {
            SpotifySearchArtistsDTO that = (SpotifySearchArtistsDTO)other;
            return Intrinsics.areEqual(this.artists, that.artists);
        }
    }

    @Override
    public int hashCode() {
        // Calls artists.hashCode() with no null check, relying on the constructor's check.
        return this.artists.hashCode();
    }

    @Override
    public String toString() {
        return "SpotifySearchArtistsDTO(artists=" + this.artists + ")";
    }
}
