/*
 * Holds an optional refresh token under the JSON key refresh_token. There is no null check, so
 * getRefreshToken may return null.
 */
package com.selvevan.zoe.model.entity.api;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class SpotifyRefreshRequest {
    public static final int $stable = 0;

    private final String refreshToken;

    public SpotifyRefreshRequest(@Json(name = "refresh_token") String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }
}
