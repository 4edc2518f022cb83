/*
 * Holds one track's preview_url value. It has no null check, so getPreviewUrl returns null when
 * the JSON gives null or omits the key.
 */
package com.selvevan.zoe.model.entity.api;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class SpotifyArtistsTrackResponse {
    public static final int $stable = 0;

    private final String previewUrl;

    public SpotifyArtistsTrackResponse(@Json(name = "preview_url") String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public final String getPreviewUrl() {
        return this.previewUrl;
    }
}
