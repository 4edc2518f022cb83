/*
 * Holds three required strings, url, width and height, taken from a JSON object. width and height
 * stay as text exactly as received and are not parsed into numbers. Equality compares all three
 * fields, and the hash combines them in constructor order.
 */
package com.selbevan.api.giphy;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class GiphyFixedWidthImageDTO {
    public final String height;
    public final String url;
    public final String width;

    public GiphyFixedWidthImageDTO(@Json(name = "url") String url, @Json(name = "width") String width, @Json(name = "height") String height) {
        // Each argument is checked for null before any field is assigned, so a failed check leaves
        // no partly built object.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(width, "width");
        Intrinsics.checkNotNullParameter(height, "height");
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public final GiphyFixedWidthImageDTO copy(@Json(name = "url") String url, @Json(name = "width") String width, @Json(name = "height") String height) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(width, "width");
        Intrinsics.checkNotNullParameter(height, "height");
        return new GiphyFixedWidthImageDTO(url, width, height);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GiphyFixedWidthImageDTO(url=");
        sb.append(this.url);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return sb.append(this.height).append(")").toString();
    }

    public int hashCode() {
        // The result is (url*31 + width)*31 + height over the string hashes, in int arithmetic
        // that may wrap. For url "a", width "b" and height "c" (hashes 97, 98 and 99) that gives
        // (3007+98)*31+99 = 96354.
        int result = this.url.hashCode() * 31;
        int combined = (result + this.width.hashCode()) * 31;
        return this.height.hashCode() + combined;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiphyFixedWidthImageDTO)) {
            return false;
        }
        GiphyFixedWidthImageDTO giphyFixedWidthImageDTO = (GiphyFixedWidthImageDTO) obj;
        // Fields are compared in the order url, width, height, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.url, giphyFixedWidthImageDTO.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, giphyFixedWidthImageDTO.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, giphyFixedWidthImageDTO.height)) {
            return false;
        }
        return true;
    }
}
