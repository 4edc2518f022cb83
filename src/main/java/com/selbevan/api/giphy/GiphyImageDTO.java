/*
 * Wraps the single required GiphyFixedWidthImageDTO read from the JSON key fixed_width. equals and
 * hashCode delegate entirely to that nested value.
 */
package com.selbevan.api.giphy;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class GiphyImageDTO {
    public final GiphyFixedWidthImageDTO fixedWidthImage;

    public GiphyImageDTO(@Json(name = "fixed_width") GiphyFixedWidthImageDTO fixedWidthImage) {
        // Because of this check a GiphyImageDTO always has a fixed-width image, unlike
        // GiphyDetailDTO, whose image may be absent.
        Intrinsics.checkNotNullParameter(fixedWidthImage, "fixedWidthImage");
        this.fixedWidthImage = fixedWidthImage;
    }

    public final GiphyImageDTO copy(@Json(name = "fixed_width") GiphyFixedWidthImageDTO fixedWidthImage) {
        Intrinsics.checkNotNullParameter(fixedWidthImage, "fixedWidthImage");
        return new GiphyImageDTO(fixedWidthImage);
    }

    public String toString() {
        return "GiphyImageDTO(fixedWidthImage=" + this.fixedWidthImage + ")";
    }

    public int hashCode() {
        return this.fixedWidthImage.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiphyImageDTO)) {
            return false;
        }
        return Intrinsics.areEqual(this.fixedWidthImage, ((GiphyImageDTO) obj).fixedWidthImage);
    }
}
