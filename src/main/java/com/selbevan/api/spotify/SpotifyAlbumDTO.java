/*
 * A value holder for a possibly null list of SpotifyImageDTO. Its equality, hashing and string
 * form are all based on that list.
 */
package com.selbevan.api.spotify;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SpotifyAlbumDTO {

    public final List<SpotifyImageDTO> images;

    public SpotifyAlbumDTO(@Json(name = "images") List<SpotifyImageDTO> images) {
        this.images = images;
    }

    /**
     * Returns a new instance holding the given list; the receiver's list is not reused.
     */
    public final SpotifyAlbumDTO copy(@Json(name = "images") List<SpotifyImageDTO> images) {
        return new SpotifyAlbumDTO(images);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SpotifyAlbumDTO)) {
            return false;
        }

        SpotifyAlbumDTO spotifyAlbumDTO = (SpotifyAlbumDTO) other;
        // areEqual tolerates null, so two instances whose images are both null are equal.
        if (!Intrinsics.areEqual(this.images, spotifyAlbumDTO.images)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0, which is consistent with equals treating two null lists as
        // equal.
        return this.images == null ? 0 : this.images.hashCode();
    }

    @Override
    public final String toString() {
        return "SpotifyAlbumDTO(images=" + this.images + ")";
    }
}
