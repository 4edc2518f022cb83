/*
 * Immutable error body pairing an integer status with a required message string, bound to the JSON
 * keys "status" and "message"; equality, hashing and text form use both fields.
 */
package com.selbevan.core.model.error;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SpotifyErrorResponseBody {
    public final int status;
    public final String message;

    /**
     * Only message is null-checked, because status is a primitive and cannot be null.
     */
    public SpotifyErrorResponseBody(@Json(name = "status") int status, @Json(name = "message") String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.status = status;
        this.message = message;
    }

    public final SpotifyErrorResponseBody copy(@Json(name = "status") int status, @Json(name = "message") String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return new SpotifyErrorResponseBody(status, message);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SpotifyErrorResponseBody)) {
            return false;
        }
        SpotifyErrorResponseBody other = (SpotifyErrorResponseBody) object;
        // The int status is compared first, which skips the string comparison when the statuses
        // already differ.
        if (this.status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same as status*31 + message.hashCode(); for status 2 and message "a" (hash 97) the
        // result is 62 + 97 = 159.
        return this.message.hashCode() + this.status * 31;
    }

    @Override
    public final String toString() {
        return "SpotifyErrorResponseBody(status=" + this.status + ", message=" + this.message + ")";
    }
}
