/*
 * Holds the three fields of an error reply body: a numeric code and non-null type and message
 * texts. Moshi builds it through the annotated constructor, and copy makes a new instance from the
 * given values. equals, hashCode and toString all cover the three fields in the same order.
 */
package com.selvevan.core.api.entity;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class InstagramErrorResponseBody {
    public final int code;
    public final String type;
    public final String message;

    public InstagramErrorResponseBody(@Json(name = "code") int code, @Json(name = "type") String type, @Json(name = "message") String message) {
        // Both strings must be non-null, and a null throws before any field is set, so an object
        // is never half built.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.type = type;
        this.message = message;
    }

    public final InstagramErrorResponseBody copy(@Json(name = "code") int code, @Json(name = "type") String type, @Json(name = "message") String message) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(message, "message");
        return new InstagramErrorResponseBody(code, type, message);
    }

    @Override
    public String toString() {
        int code = this.code;
        String type = this.type;
        String message = this.message;
        StringBuilder builder = new StringBuilder();
        builder.append("InstagramErrorResponseBody(code=");
        builder.append(code);
        builder.append(", type=");
        builder.append(type);
        builder.append(", message=");
        return builder.append(message).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields with 31: for code 190, type hash t and message hash m the result is
        // (190*31 + t)*31 + m, wrapping on int overflow.
        int result = this.code * 31;
        int combined = (result + this.type.hashCode()) * 31;
        return this.message.hashCode() + combined;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InstagramErrorResponseBody)) {
            return false;
        } else {
            InstagramErrorResponseBody body = (InstagramErrorResponseBody)other;
            // Compares the int first and stops at the first field that differs.
            if (this.code != body.code) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, body.type)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, body.message);
            }
        }
    }
}
