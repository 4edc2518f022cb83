package com.selvevan.zoe.model.entity.api;

import java.util.List;

import unnamed.eb2;
import unnamed.kx3;
import unnamed.za2;

/**
 * Wraps the list of artists sent under "favorite_artists".
 */
@eb2(generateAdapter = true)
public final class FavoriteArtistsUpdateRequest {
    public static final int $stable = 8;

    private final List<FavoriteArtistUpdateRequest> artists;

    /**
     * The list is required and is stored as passed, not copied.
     */
    public FavoriteArtistsUpdateRequest(@za2(name = "favorite_artists") List<FavoriteArtistUpdateRequest> artists) {
        kx3.g(artists, "artists");
        this.artists = artists;
    }

    public final List<FavoriteArtistUpdateRequest> getArtists() {
        return this.artists;
    }
}
