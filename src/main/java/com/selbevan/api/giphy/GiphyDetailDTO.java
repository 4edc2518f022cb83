/*
 * Represents one item with a required string id and an optional GiphyImageDTO taken from the JSON
 * key images. image may be null, and equals and hashCode allow for that.
 */
package com.selbevan.api.giphy;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class GiphyDetailDTO {
    public final String id;
    public final GiphyImageDTO image;

    public GiphyDetailDTO(@Json(name = "id") String id, @Json(name = "images") GiphyImageDTO image) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.image = image;
    }

    public final GiphyDetailDTO copy(@Json(name = "id") String id, @Json(name = "images") GiphyImageDTO image) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new GiphyDetailDTO(id, image);
    }

    public String toString() {
        return "GiphyDetailDTO(id=" + this.id + ", image=" + this.image + ")";
    }

    public int hashCode() {
        int imageHash = 0;
        // The result is id.hashCode()*31 plus the image hash, using 0 when image is null. For id
        // "a" (hash 97) and no image the result is 3007.
        int hashCode = this.id.hashCode() * 31;
        if (this.image != null) {
            imageHash = this.image.hashCode();
        }
        return hashCode + imageHash;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiphyDetailDTO)) {
            return false;
        }
        GiphyDetailDTO giphyDetailDTO = (GiphyDetailDTO) obj;
        // Intrinsics.areEqual returns true when both values are null, so two items with the same
        // id and no image are equal.
        if (!Intrinsics.areEqual(this.id, giphyDetailDTO.id) || !Intrinsics.areEqual(this.image, giphyDetailDTO.image)) {
            return false;
        }
        return true;
    }
}
