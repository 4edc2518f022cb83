package com.selvevan.zoe.model.entity.api;

import java.util.List;

import unnamed.eb2;
import unnamed.kx3;
import unnamed.za2;

@eb2(generateAdapter = true)
public final class SpotifyAlbumResponse {
    public static final int $stable = 8;
    private final List<SpotifyImageResponse> images;

    /**
     * images comes from the JSON key "images". SpotifyAlbumResponseJsonAdapter rejects a missing
     * or null list.
     */
    public SpotifyAlbumResponse(@za2(name = "images") List<SpotifyImageResponse> images) {
        kx3.g(images, "images");
        this.images = images;
    }

    public final List<SpotifyImageResponse> getImages() {
        return this.images;
    }
}
