/*
 * Holds one favorite artist entry for an update request: id, name, uri, cover URL and genre, each
 * a string that may be null. The cover URL uses the JSON name cover_url. Fields are set once in
 * the constructor and only read afterwards.
 */
package com.selvevan.zoe.model.entity.api;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class FavoriteArtistUpdateRequest {
    public static final int $stable = 0;

    private final String coverUrl;

    private final String genre;

    private final String id;

    private final String name;

    private final String uri;

    /**
     * Arguments are stored as given, with no null or format checks. Note that the argument order
     * (id, name, uri, coverUrl, genre) differs from the field order.
     */
    public FavoriteArtistUpdateRequest(@Json(name = "id") String id, @Json(name = "name") String name, @Json(name = "uri") String uri, @Json(name = "cover_url") String coverUrl, @Json(name = "genre") String genre) {
        this.id = id;
        this.name = name;
        this.uri = uri;
        this.coverUrl = coverUrl;
        this.genre = genre;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final String getGenre() {
        return this.genre;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUri() {
        return this.uri;
    }
}
