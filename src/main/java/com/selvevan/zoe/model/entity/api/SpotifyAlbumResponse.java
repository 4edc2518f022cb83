/*
 * Holds the required list of SpotifyImageResponse items found under the JSON key "images".
 */
package com.selvevan.zoe.model.entity.api;

import java.util.List;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class SpotifyAlbumResponse {
    public static final int $stable = 8;
    private final List<SpotifyImageResponse> images;

    /**
     * A null list throws NullPointerException here; an empty list is accepted.
     */
    public SpotifyAlbumResponse(@Json(name = "images") List<SpotifyImageResponse> images) {
        Intrinsics.checkNotNullParameter(images, "images");
        this.images = images;
    }

    public final List<SpotifyImageResponse> getImages() {
        return this.images;
    }
}
