/*
 * Wraps a SpotifyErrorResponseBody read from the JSON key "error". It keeps the same non-null rule
 * as the Instagram wrapper, and its equality, hashing and text form likewise use only the body.
 */
package com.selvevan.core.api.entity;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SpotifyErrorResponse {
    public final SpotifyErrorResponseBody errorBody;

    public SpotifyErrorResponse(@Json(name = "error") SpotifyErrorResponseBody errorResponseBody) {
        // A null body throws a NullPointerException naming errorBody, so later methods can use the
        // field freely.
        Intrinsics.checkNotNullParameter(errorResponseBody, "errorBody");
        this.errorBody = errorResponseBody;
    }

    public final SpotifyErrorResponse copy(@Json(name = "error") SpotifyErrorResponseBody errorResponseBody) {
        Intrinsics.checkNotNullParameter(errorResponseBody, "errorBody");
        return new SpotifyErrorResponse(errorResponseBody);
    }

    @Override
    public String toString() {
        return "SpotifyErrorResponse(errorBody=" + this.errorBody + ")";
    }

    @Override
    public int hashCode() {
        return this.errorBody.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once. Any other object matches only if it is a
        // SpotifyErrorResponse with an equal body.
        if (this != other) {
            if (other instanceof SpotifyErrorResponse) {
                SpotifyErrorResponse response = (SpotifyErrorResponse)other;
                if (Intrinsics.areEqual(this.errorBody, response.errorBody)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
