/*
 * An immutable value holding a power message text and the profile it belongs to. Moshi JSON names
 * are given on the constructor parameters, and equals, hashCode and toString are based on the two
 * values.
 */
package com.selvevan.data.powermessages.entity;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PowerMessageResponse {

    public final String powerMessage;

    public final PowerMessageProfile profile;

    /**
     * Both arguments are checked for null on entry, so an instance never holds a null field. The
     * JSON key for powerMessage is the lowercase "powermessage".
     */
    public PowerMessageResponse(
            @Json(name = "powermessage") String powerMessage,
            @Json(name = "profile") PowerMessageProfile profile
    ) {
        Intrinsics.checkNotNullParameter(powerMessage, "powerMessage");
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.powerMessage = powerMessage;
        this.profile = profile;
    }

    /**
     * Takes both values explicitly, runs them through the same null checks as the constructor and
     * returns a new instance instead of changing this one.
     */
    public final PowerMessageResponse copy(
            @Json(name = "powermessage") String powerMessage,
            @Json(name = "profile") PowerMessageProfile profile) {
        Intrinsics.checkNotNullParameter(powerMessage, "powerMessage");
        Intrinsics.checkNotNullParameter(profile, "profile");
        return new PowerMessageResponse(powerMessage, profile);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PowerMessageResponse)) return false;
        PowerMessageResponse that = (PowerMessageResponse) other;
        if (!Intrinsics.areEqual(this.powerMessage, that.powerMessage)) return false;
        if (!Intrinsics.areEqual(this.profile, that.profile)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int pmHash = powerMessage.hashCode();
        int profileHash = profile.hashCode();
        // Combines the two hashes with a factor of 31: for component hashes 2 and 3 the result is
        // 2*31+3 = 65. Neither field can be null, so no null guard is needed.
        return ((pmHash * 31) + profileHash);
    }

    @Override
    public String toString() {
        return "PowerMessageResponse(powerMessage=" + this.powerMessage + ", profile=" + this.profile + ")";
    }
}
