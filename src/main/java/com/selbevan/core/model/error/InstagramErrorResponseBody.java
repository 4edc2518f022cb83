/*
 * Immutable error body made of an integer code and two required strings, type and message, matched
 * to JSON keys of the same names; equality and hashing cover all three fields.
 */
package com.selbevan.core.model.error;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class InstagramErrorResponseBody {
    public final int code;
    public final String type;
    public final String message;

    /**
     * Both strings are checked for null before any field is set, so a failed check never leaves a
     * partly built object.
     */
    public InstagramErrorResponseBody(@Json(name = "code") int code, @Json(name = "type") String type, @Json(name = "message") String message) {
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
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InstagramErrorResponseBody)) {
            return false;
        }
        // The cheapest comparison comes first: the int code is checked before either string field.
        if (this.code != ((InstagramErrorResponseBody) object).code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, ((InstagramErrorResponseBody) object).type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((InstagramErrorResponseBody) object).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equivalent to the usual 31-based chain (code*31 + type)*31 + message, with int overflow
        // wrapping silently; for code 1, type "a" (hash 97) and message "b" (hash 98) it gives
        // (31+97)*31+98 = 4066.
        return this.message.hashCode() + ((this.code * 31 + this.type.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "InstagramErrorResponseBody(code=" + this.code + ", type=" + this.type + ", message=" + this.message + ')';
    }
}
