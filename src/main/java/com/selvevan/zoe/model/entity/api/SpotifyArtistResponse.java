/*
 * Holds one artist record read from JSON. The constructor requires id and name to be non-null, and
 * SpotifyArtistResponseJsonAdapter enforces the same rule while parsing. uri, images and genres
 * may be null. Each @Json name ties a constructor parameter to its JSON key, and the getters
 * return the stored references unchanged.
 */
package com.selvevan.zoe.model.entity.api;

import java.util.List;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class SpotifyArtistResponse {
    public static final int $stable = 8;

    private final List<String> genres;

    private final String id;

    private final List<SpotifyImageResponse> images;

    private final String name;

    private final String uri;

    /**
     * Only id and name are checked, and a null for either throws before any field is set. uri,
     * images and genres are stored as given, so callers of their getters must handle null.
     */
    public SpotifyArtistResponse(@Json(name = "id") String id, @Json(name = "name") String name, @Json(name = "uri") String uri, @Json(name = "images") List<SpotifyImageResponse> images, @Json(name = "genres") List<String> genres) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.uri = uri;
        this.images = images;
        this.genres = genres;
    }

    public final List<String> getGenres() {
        return this.genres;
    }

    public final String getId() {
        return this.id;
    }

    public final List<SpotifyImageResponse> getImages() {
        return this.images;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUri() {
        return this.uri;
    }
}
