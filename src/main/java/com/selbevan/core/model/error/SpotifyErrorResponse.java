/*
 * Immutable wrapper around a required error body taken from the JSON key "error"; equals, hashCode
 * and toString all defer to that body.
 */
package com.selbevan.core.model.error;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SpotifyErrorResponse {
    public final SpotifyErrorResponseBody errorBody;

    /**
     * A null body is rejected here, so every instance has one and hashCode can use it directly.
     */
    public SpotifyErrorResponse(@Json(name = "error") SpotifyErrorResponseBody errorBody) {
        Intrinsics.checkNotNullParameter(errorBody, "errorBody");
        this.errorBody = errorBody;
    }

    /**
     * Builds a fresh instance from the argument alone; the current body plays no part.
     */
    public final SpotifyErrorResponse copy(@Json(name = "error") SpotifyErrorResponseBody errorBody) {
        Intrinsics.checkNotNullParameter(errorBody, "errorBody");
        return new SpotifyErrorResponse(errorBody);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SpotifyErrorResponse)) {
            return false;
        }
        SpotifyErrorResponse other = (SpotifyErrorResponse) object;
        if (!Intrinsics.areEqual(this.errorBody, other.errorBody)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal wrappers hold equal bodies, so they also share this hash.
        return this.errorBody.hashCode();
    }

    @Override
    public final String toString() {
        return "SpotifyErrorResponse(errorBody=" + this.errorBody + ")";
    }
}
