/*
 * Wraps the body of an error reply, read from the JSON key "error", in a value object whose body
 * is never null. Equality, hashing and text form all pass through to the body, so two wrappers
 * match exactly when their bodies are equal.
 */
package com.selvevan.core.api.entity;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class InstagramErrorResponse {
    public final InstagramErrorResponseBody errorBody;

    public InstagramErrorResponse(@Json(name = "error") InstagramErrorResponseBody errorResponseBody) {
        // A null body throws a NullPointerException naming errorBody, so hashCode and toString can
        // use the field without checks.
        Intrinsics.checkNotNullParameter(errorResponseBody, "errorBody");
        this.errorBody = errorResponseBody;
    }

    public final InstagramErrorResponse copy(@Json(name = "error") InstagramErrorResponseBody errorResponseBody) {
        Intrinsics.checkNotNullParameter(errorResponseBody, "errorBody");
        return new InstagramErrorResponse(errorResponseBody);
    }

    @Override
    public String toString() {
        return "InstagramErrorResponse(errorBody=" + this.errorBody + ")";
    }

    @Override
    public int hashCode() {
        // Uses the body's hash alone, which agrees with equals because equals also compares only
        // the body.
        return this.errorBody.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InstagramErrorResponse) {
                InstagramErrorResponse response = (InstagramErrorResponse)other;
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
