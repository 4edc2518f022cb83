/*
 * Holds an error body made of a numeric status and a non-null message, as a value object whose
 * equals, hashCode and toString cover both fields.
 */
package com.selvevan.core.api.entity;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SpotifyErrorResponseBody {
    public final int status;
    public final String message;

    public SpotifyErrorResponseBody(@Json(name = "status") int status, @Json(name = "message") String message) {
        // Only message is checked, since status is a primitive and cannot be null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.status = status;
        this.message = message;
    }

    public final SpotifyErrorResponseBody copy(@Json(name = "status") int status, @Json(name = "message") String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return new SpotifyErrorResponseBody(status, message);
    }

    @Override
    public String toString() {
        int status = this.status;
        String message = this.message;
        return "SpotifyErrorResponseBody(status=" + status + ", message=" + message + ")";
    }

    @Override
    public int hashCode() {
        int status = this.status;
        int messageHash = this.message.hashCode();
        // For example, status 401 and message hash m give 401*31 + m = 12431 + m, wrapping on int
        // overflow.
        return status * 31 + messageHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SpotifyErrorResponseBody)) {
            return false;
        } else {
            SpotifyErrorResponseBody body = (SpotifyErrorResponseBody)other;
            // Compares the int first and compares the message only if the statuses match.
            if (this.status != body.status) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, body.message);
            }
        }
    }
}
