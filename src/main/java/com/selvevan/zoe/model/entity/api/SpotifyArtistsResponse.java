/*
 * Wraps the artist list found under the JSON key items. The constructor rejects a null list, so
 * getItems never returns null, although the list may be empty.
 */
package com.selvevan.zoe.model.entity.api;

import java.util.List;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class SpotifyArtistsResponse {
    public static final int $stable = 8;

    private final List<SpotifyArtistResponse> items;

    public SpotifyArtistsResponse(@Json(name = "items") List<SpotifyArtistResponse> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    public final List<SpotifyArtistResponse> getItems() {
        return this.items;
    }
}
