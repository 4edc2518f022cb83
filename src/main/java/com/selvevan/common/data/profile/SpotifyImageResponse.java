/*
 * Immutable pair of an integer width and a URL string, with copy, equals, hashCode and toString
 * over both fields. url is passed to kx3.g in the constructor and in copy, and hashCode calls
 * url.hashCode() directly.
 */
package com.selvevan.common.data.profile;

import unnamed.eb2;
import unnamed.kx3;
import unnamed.za2;

@eb2(generateAdapter = true)
public final class SpotifyImageResponse {
    public final int width;
    public final String url;


    public SpotifyImageResponse(@za2(name = "width") final int width,
        @za2(name = "url") final String url) {
        kx3.g(url, "url");

        this.width = width;
        this.url = url;
    }

    public final SpotifyImageResponse copy(@za2(name = "width") final int width, @za2(name = "url") final String url) {
        kx3.g(url, "url");

        return new SpotifyImageResponse(width, url);
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SpotifyImageResponse)) {
            return false;
        } else {
            final SpotifyImageResponse other = (SpotifyImageResponse) object;
            return this.width == other.width && kx3.c(this.url, other.url);
        }
    }

    public final int hashCode() {
        // Example: width 64 with a url hashing to h gives 64 * 31 + h = 1984 + h.
        int result = this.width;
        result = result * 31 + this.url.hashCode();
        return result;
    }

    public final String toString() {
        return "SpotifyImageResponse(width=" + this.width + ", url=" + this.url + ")";
    }
}
