/*
 * An immutable value holding an image width and URL, with equality over both fields. The URL must
 * be non-null both at construction and in copy.
 */
package com.selbevan.api.profile;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SpotifyImageResponse {
    public final int width;
    public final String url;

    public SpotifyImageResponse(@Json(name = "width") int width, @Json(name = "url") String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.width = width;
        this.url = url;
    }

    /**
     * copy takes every field explicitly and returns a new instance; it does not use the receiver's
     * values.
     */
    public final SpotifyImageResponse copy(@Json(name = "width") int width, @Json(name = "url") String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        return new SpotifyImageResponse(width, url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SpotifyImageResponse)) {
            return false;
        }

        SpotifyImageResponse spotifyImageResponse = (SpotifyImageResponse) other;
        if (this.width != spotifyImageResponse.width) {
            return false;
        }

        if (!Intrinsics.areEqual(this.url, spotifyImageResponse.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the width and the URL's hash with a multiplier of 31. For example, width 2 and
        // a URL hashing to 5 give 67. Equal instances match on both fields, so their hashes agree.
        return this.width * 31 + this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "SpotifyImageResponse(width=" + this.width + ", url=" + this.url + ')';
    }
}
