package com.selvevan.zoe.model.entity.api;

import java.util.List;

import unnamed.eb2;
import unnamed.kx3;
import unnamed.za2;

@eb2(generateAdapter = true)
public final class SpotifyArtistsResponse {
    public static final int $stable = 8;

    private final List<SpotifyArtistResponse> items;

    /**
     * items is required; the adapter fails rather than build this without it. An empty list
     * passes.
     */
    public SpotifyArtistsResponse(@za2(name = "items") List<SpotifyArtistResponse> items) {
        kx3.g(items, "items");
        this.items = items;
    }

    public final List<SpotifyArtistResponse> getItems() {
        return this.items;
    }
}
