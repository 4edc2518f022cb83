package com.selvevan.zoe.model.entity.api;

import unnamed.eb2;
import unnamed.za2;

@eb2(generateAdapter = true)
public final class SpotifyArtistsTrackResponse {
    public static final int $stable = 0;

    private final String previewUrl;

    /**
     * previewUrl may be null. The adapter accepts a missing or null preview_url.
     */
    public SpotifyArtistsTrackResponse(@za2(name = "preview_url") String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public final String getPreviewUrl() {
        return this.previewUrl;
    }
}
