/*
 * Wraps the list of FavoriteArtistUpdateRequest entries that travels under the JSON key
 * favorite_artists and is exposed in Java as artists.
 */
package com.selvevan.zoe.model.entity.api;

import java.util.List;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class FavoriteArtistsUpdateRequest {
    public static final int $stable = 8;

    private final List<FavoriteArtistUpdateRequest> artists;

    public FavoriteArtistsUpdateRequest(@Json(name = "favorite_artists") List<FavoriteArtistUpdateRequest> artists) {
        // A null list is rejected here, but an empty list is accepted. The list is kept by
        // reference.
        Intrinsics.checkNotNullParameter(artists, "artists");
        this.artists = artists;
    }

    public final List<FavoriteArtistUpdateRequest> getArtists() {
        return this.artists;
    }
}
