/*
 * Immutable wrapper around a required error body read from the JSON key "error"; equality, hashing
 * and text form all delegate to that body.
 */
package com.selbevan.core.model.error;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class InstagramErrorResponse {
    public final InstagramErrorResponseBody errorBody;

    /**
     * Rejects a null body, which is why hashCode can call errorBody.hashCode() without a null
     * check.
     */
    public InstagramErrorResponse(@Json(name = "error") InstagramErrorResponseBody errorBody) {
        Intrinsics.checkNotNullParameter(errorBody, "errorBody");
        this.errorBody = errorBody;
    }

    /**
     * Returns a new instance rather than changing this one, and applies the same null check as the
     * constructor.
     */
    public final InstagramErrorResponse copy(@Json(name = "error") InstagramErrorResponseBody errorBody) {
        Intrinsics.checkNotNullParameter(errorBody, "errorBody");
        return new InstagramErrorResponse(errorBody);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InstagramErrorResponse)) {
            return false;
        }
        InstagramErrorResponse other = (InstagramErrorResponse) object;
        // Intrinsics.areEqual handles nulls and then uses the body's equals, so two wrappers match
        // when their bodies match field by field.
        if (!Intrinsics.areEqual(this.errorBody, other.errorBody)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.errorBody.hashCode();
    }

    @Override
    public final String toString() {
        return "InstagramErrorResponse(errorBody=" + this.errorBody + ")";
    }
}
