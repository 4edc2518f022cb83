/*
 * Holds the NotificationTokenDTO entries carried under the JSON key registered_devices, and bases
 * equality and hashing only on that list.
 */
package com.selbevan.api.account;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import com.squareup.moshi.Json;

public final class NotificationTokenWrapperDTO {
    public final List devices;

    public NotificationTokenWrapperDTO(@Json(name = "registered_devices") List<NotificationTokenDTO> devices) {
        Intrinsics.checkNotNullParameter(devices, "devices");
        // Stores the caller's list reference, so equality and the hash follow any later change to
        // that list.
        this.devices = devices;
    }

    public final NotificationTokenWrapperDTO copy(@Json(name = "registered_devices") List<NotificationTokenDTO> devices) {
        Intrinsics.checkNotNullParameter(devices, "devices");
        return new NotificationTokenWrapperDTO(devices);
    }

    public String toString() {
        return "NotificationTokenWrapperDTO(devices=" + this.devices + ")";
    }

    public int hashCode() {
        return this.devices.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationTokenWrapperDTO)) {
            return false;
        }
        NotificationTokenWrapperDTO notificationTokenWrapperDTO = (NotificationTokenWrapperDTO) obj;
        // Equality is List.equals: the lists match when they are the same size and hold equal
        // elements in the same order.
        return Intrinsics.areEqual(this.devices, notificationTokenWrapperDTO.devices);
    }
}
