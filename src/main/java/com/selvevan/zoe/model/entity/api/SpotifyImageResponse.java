/*
 * Holds one image entry with an int width and a required url. The constructor rejects a null url.
 * width is a primitive, so it always has a value, and SpotifyImageResponseJsonAdapter makes the
 * JSON provide one.
 */
package com.selvevan.zoe.model.entity.api;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class SpotifyImageResponse {
    public static final int $stable = 0;

    private final String url;

    private final int width;

    public SpotifyImageResponse(@Json(name = "width") int width, @Json(name = "url") String url) {
        Intrinsics.checkNotNullParameter(url, "url");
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
