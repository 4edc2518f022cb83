/*
 * Wraps the list of swipe entries sent under the JSON key swipes, and rejects a null list in both
 * the constructor and copy, so swipes is never null.
 */
package com.selvevan.core.api.swiping;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;
import java.util.List;


@JsonClass(generateAdapter = true)
public final class SwipesRequest {
    public final List<SwipeRequest> swipes;

    public SwipesRequest(@Json(name = "swipes") List<SwipeRequest> swipes) {
        Intrinsics.checkNotNullParameter(swipes, "swipes");
        this.swipes = swipes;
    }

    public final SwipesRequest copy(@Json(name = "swipes") List<SwipeRequest> swipes) {
        Intrinsics.checkNotNullParameter(swipes, "swipes");
        return new SwipesRequest(swipes);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipesRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.swipes, ((SwipesRequest) obj).swipes);
    }

    public int hashCode() {
        // Because swipes cannot be null, the hash is the list's own hash with no null branch, and
        // equal lists give equal hashes.
        return this.swipes.hashCode();
    }

    public String toString() {
        return "SwipesRequest(swipes=" + this.swipes + ')';
    }
}
