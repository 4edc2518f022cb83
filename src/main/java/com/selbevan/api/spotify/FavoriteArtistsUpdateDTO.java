/*
 * Holds the artist list sent or received under the JSON key favorite_artists, whose name differs
 * from the field.
 */
package com.selbevan.api.spotify;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FavoriteArtistsUpdateDTO {

    public final List<ArtistDTO> artists;

    public FavoriteArtistsUpdateDTO(@Json(name = "favorite_artists") List<ArtistDTO> artists) {
        this.artists = artists;
    }
}
