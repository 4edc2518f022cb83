package com.selvevan.zoe.model.entity.api;

import unnamed.eb2;
import unnamed.kx3;
import unnamed.za2;

@eb2(generateAdapter = true)
public final class SpotifyImageResponse {
    public static final int $stable = 0;

    private final String url;

    private final int width;

    /**
     * width is a primitive int, so it always has a value. The adapter requires url.
     */
    public SpotifyImageResponse(@za2(name = "width") int width, @za2(name = "url") String url) {
        kx3.g(url, "url");
        this.width = width;
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getWidth() {
        return this.width;
    }
}
