package com.selvevan.zoe.model.entity.api;

import java.util.List;

import unnamed.eb2;
import unnamed.kx3;
import unnamed.za2;

/**
 * Built by SpotifyArtistResponseJsonAdapter. That adapter requires id and name, and it leaves uri,
 * images and genres null when they are absent.
 */
@eb2(generateAdapter = true)
public final class SpotifyArtistResponse {
    public static final int $stable = 8;

    private final List<String> genres;

    private final String id;

    private final List<SpotifyImageResponse> images;

    private final String name;

    private final String uri;

    /**
     * The za2 names must match the keys the adapter reads and writes.
     */
    public SpotifyArtistResponse(@za2(name = "id") String id, @za2(name = "name") String name, @za2(name = "uri") String uri, @za2(name = "images") List<SpotifyImageResponse> images, @za2(name = "genres") List<String> genres) {
        kx3.g(id, "id");
        kx3.g(name, "name");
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
