/*
 * Wraps the list of swipes in a JSON object under the key swipes. The list is required, so the
 * constructor and copy both throw on null, which lets hashCode call the list directly without a
 * null check.
 */
package com.selbevan.api.swiping;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;
import java.util.List;


@JsonClass(generateAdapter = true)
public final class SwipesDTO {
    public final List swipes;

    public SwipesDTO(@Json(name = "swipes") List<SwipeDTO> swipes) {
        Intrinsics.checkNotNullParameter(swipes, "swipes");
        this.swipes = swipes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipesDTO)) {
            return false;
        }
        // Two instances are equal when their lists are equal element by element, following
        // List.equals.
        return Intrinsics.areEqual(this.swipes, ((SwipesDTO) obj).swipes);
    }

    @Override
    public final int hashCode() {
        return this.swipes.hashCode();
    }

    @Override
    public final String toString() {
        return "SwipesDTO(swipes=" + this.swipes + ')';
    }

    public final SwipesDTO copy(@Json(name = "swipes") List<SwipeDTO> swipes) {
        Intrinsics.checkNotNullParameter(swipes, "swipes");
        return new SwipesDTO(swipes);
    }
}
