/*
 * Holds an image entry as an int width and a non-null url. equals, hashCode, copy and toString
 * cover both fields, and Moshi binds it by the @Json names.
 */
package com.selbevan.api.spotify;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class SpotifyImageDTO {
    public final int width;
    public final String url;

    public SpotifyImageDTO(@Json(name = "width") int width, @Json(name = "url") String url) {
        // A null url throws here, so url is never null afterwards. That is why hashCode can call
        // url.hashCode() without a check.
        Intrinsics.checkNotNullParameter(url, "url");
        this.width = width;
        this.url = url;
    }

    public final SpotifyImageDTO copy(@Json(name = "width") int width, @Json(name = "url") String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return new SpotifyImageDTO(width, url);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SpotifyImageDTO)) {
            return false;
        } else {
            SpotifyImageDTO that = (SpotifyImageDTO)other;
            if (this.width != that.width) {
                return false;
            } else {
                return Intrinsics.areEqual(this.url, that.url);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.width;
        // Example: width 640 with a url hashing to 5 gives 640*31+5 = 19845.
        return result * 31 + this.url.hashCode();
    }

    @Override
    public String toString() {
        return "SpotifyImageDTO(width=" + this.width + ", url=" + this.url + ")";
    }
}
