/*
 * Immutable pairing of a device identifier with its notification token, mapped to the JSON keys
 * device_id and notification_token. Both values are required and checked for null in the
 * constructor and copy, and equals, hashCode and toString use both fields.
 */
package com.selbevan.api.account;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 *
 * ====== NOTIFICATION TOKEN ======
 *
 *
 */
@JsonClass(generateAdapter = true)
public final class NotificationTokenDTO {
    public final String deviceId;
    public final String token;

    public NotificationTokenDTO(@Json(name = "device_id") String deviceId,
            @Json(name = "notification_token") String token) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(token, "token");
        this.deviceId = deviceId;
        this.token = token;
    }

    @Override
    public final String toString() {
        // The text form prints the token in full.
        return new StringBuilder("NotificationTokenDTO(deviceId=").append(deviceId).append(", token=").append(token).append(")").toString();
    }

    public final NotificationTokenDTO copy(@Json(name = "device_id") String deviceId,
            @Json(name = "notification_token") String token) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(token, "token");
        return new NotificationTokenDTO(deviceId, token);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationTokenDTO)) {
            return false;
        }
        NotificationTokenDTO other = (NotificationTokenDTO) o;
        if (!Intrinsics.areEqual(deviceId, other.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(token, other.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: the result is deviceId.hashCode() * 31 + token.hashCode(), so the two
        // fields are weighted differently and are not interchangeable in the hash.
        int result = deviceId.hashCode() * 31;
        return token.hashCode() + result;
    }
}
