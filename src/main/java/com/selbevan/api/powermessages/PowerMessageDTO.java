/*
 * Immutable pairing of a message string with the profile it belongs to, mapped from the
 * "powermessage" and "profile" JSON keys. The generated adapter builds it, and PowerMessagesDTO
 * holds a list of them. Equality and hashing cover both fields.
 */
package com.selbevan.api.powermessages;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PowerMessageDTO {
    public final String powerMessage;
    public final PowerMessageProfileDTO profile;

    public PowerMessageDTO(@Json(name = "powermessage") String powerMessage, @Json(name = "profile") PowerMessageProfileDTO profile) {
        // Both parameters are rejected when null, so equals and hashCode below never see a null
        // field.
        Intrinsics.checkNotNullParameter(powerMessage, "powerMessage");
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.powerMessage = powerMessage;
        this.profile = profile;
    }

    public final PowerMessageDTO copy(@Json(name = "powermessage") String powerMessage, @Json(name = "profile") PowerMessageProfileDTO profile) {
        Intrinsics.checkNotNullParameter(powerMessage, "powerMessage");
        Intrinsics.checkNotNullParameter(profile, "profile");
        return new PowerMessageDTO(powerMessage, profile);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PowerMessageDTO)) {
            return false;
        }
        PowerMessageDTO powerMessageDTO = (PowerMessageDTO) other;
        return Intrinsics.areEqual(this.powerMessage, powerMessageDTO.powerMessage) && Intrinsics.areEqual(this.profile, powerMessageDTO.profile);
    }

    @Override
    public int hashCode() {
        // Multiplies the message hash by 31 and adds the profile hash; for example, hashes 2 and 5
        // give 2*31+5 = 67, so swapping the two hashes usually changes the result.
        return this.profile.hashCode() + (this.powerMessage.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "PowerMessageDTO(powerMessage=" + this.powerMessage + ", profile=" + this.profile + ")";
    }
}
