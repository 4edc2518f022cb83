/*
 * Immutable value for Spotify data: an optional username, song and artist list mapped from the
 * JSON keys username, song and artists. It has value-based equals, hashCode and toString and a
 * copy method, and every field may be null.
 */
package com.selvevan.common.data.profile;

import java.util.List;

import unnamed.Intrinsics;
import unnamed.Json;
import unnamed.JsonClass;

@JsonClass(generateAdapter = true)
public final class ProfileSpotify {
    public final List<SpotifyArtist> artists;
    public final SpotifySong song;
    public final String username;

    /**
     * There are no null checks, so any argument may be null, and equals, hashCode and toString all
     * cope with null fields.
     */
    public ProfileSpotify(@Json(name = "username") String username, @Json(name = "song") SpotifySong song, @Json(name = "artists") List<SpotifyArtist> artists) {
        this.username = username;
        this.song = song;
        this.artists = artists;
    }

    public final ProfileSpotify copy(@Json(name = "username") String username, @Json(name = "song") SpotifySong song, @Json(name = "artists") List<SpotifyArtist> artists) {
        return new ProfileSpotify(username, song, artists);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileSpotify)) {
            return false;
        }
        ProfileSpotify profileSpotify = (ProfileSpotify) obj;
        // All three fields must match, and two null fields count as equal.
        return Intrinsics.areEqual(this.username, profileSpotify.username) && Intrinsics.areEqual(this.song, profileSpotify.song) && Intrinsics.areEqual(this.artists, profileSpotify.artists);
    }

    public int hashCode() {
        String str = this.username;
        int i = 0;
        // Null fields count as 0 in the 31-multiplier hash. Example: with all fields null the
        // result is (0*31+0)*31+0 = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        SpotifySong spotifySong = this.song;
        int hashCode2 = (hashCode + (spotifySong == null ? 0 : spotifySong.hashCode())) * 31;
        List<SpotifyArtist> list = this.artists;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        String str = this.username;
        SpotifySong spotifySong = this.song;
        List<SpotifyArtist> list = this.artists;
        // Nested values print through their own toString, and a null field appears as the text
        // null.
        return "ProfileSpotify(username=" + str + ", song=" + spotifySong + ", artists=" + list + ")";
    }
}
