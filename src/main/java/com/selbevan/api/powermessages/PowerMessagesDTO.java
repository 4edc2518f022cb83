/*
 * Immutable wrapper for the list under the "powermessages" JSON key, the top-level shape that
 * PowerMessagesDTOJsonAdapter reads. Equality and hashing delegate to the list, so two wrappers
 * are equal when their lists hold equal PowerMessageDTO elements in the same order.
 */
package com.selbevan.api.powermessages;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PowerMessagesDTO {
    public final List<PowerMessageDTO> powerMessages;

    public PowerMessagesDTO(@Json(name = "powermessages") List<PowerMessageDTO> powerMessages) {
        // The list itself must be non-null but may be empty, and its elements are not checked
        // here.
        Intrinsics.checkNotNullParameter(powerMessages, "powerMessages");
        this.powerMessages = powerMessages;
    }

    public final PowerMessagesDTO copy(@Json(name = "powermessages") List<PowerMessageDTO> powerMessages) {
        Intrinsics.checkNotNullParameter(powerMessages, "powerMessages");
        return new PowerMessagesDTO(powerMessages);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PowerMessagesDTO) && Intrinsics.areEqual(this.powerMessages, ((PowerMessagesDTO) other).powerMessages);
    }

    @Override
    public int hashCode() {
        return this.powerMessages.hashCode();
    }

    @Override
    public String toString() {
        return "PowerMessagesDTO(powerMessages=" + this.powerMessages + ")";
    }
}
