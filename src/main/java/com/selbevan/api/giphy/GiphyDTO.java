/*
 * Wraps the list of GiphyDetailDTO items that arrives under the JSON key data. The list must be
 * non-null, and the reference passed in is kept as it is.
 */
package com.selbevan.api.giphy;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class GiphyDTO {
    public final List<GiphyDetailDTO> giphyList;

    public GiphyDTO(@Json(name = "data") List<GiphyDetailDTO> giphyList) {
        Intrinsics.checkNotNullParameter(giphyList, "giphyList");
        this.giphyList = giphyList;
    }

    public final GiphyDTO copy(@Json(name = "data") List<GiphyDetailDTO> giphyList) {
        Intrinsics.checkNotNullParameter(giphyList, "giphyList");
        return new GiphyDTO(giphyList);
    }

    public String toString() {
        return "GiphyDTO(giphyList=" + this.giphyList + ")";
    }

    public int hashCode() {
        // The hash and equality both delegate to the list, so two wrappers are equal when their
        // lists hold equal items in the same order.
        return this.giphyList.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiphyDTO)) {
            return false;
        }
        GiphyDTO giphyDTO = (GiphyDTO) obj;
        return Intrinsics.areEqual(this.giphyList, giphyDTO.giphyList);
    }
}
