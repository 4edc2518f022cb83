/*
 * Immutable description of the client environment: locale, platform, OS version, integer app
 * version and three device fields, all tied to snake_case JSON keys. Every string is required and
 * checked for null in both the constructor and copy, so equals, hashCode and toString can read the
 * fields directly. hashCode mixes the fields with multiplier 31 in declaration order, and equals
 * compares them in the same order.
 */
package com.selbevan.api.account;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 *
 * ====== META DATA ======
 *
 *
 */
@JsonClass(generateAdapter = true)
public final class MetadataDTO {
    public final String locale;
    public final String platform;
    public final String osVersion;
    /**
     * The only primitive field, so it takes part in equals and hashCode as a plain int compare and
     * add.
     */
    public final int appVersion;
    public final String deviceId;
    public final String deviceModel;
    public final String deviceManufacturer;

    public MetadataDTO(@Json(name = "locale") String locale, @Json(name = "platform") String platform,
            @Json(name = "os_version") String osVersion, @Json(name = "app_version") int appVersion,
            @Json(name = "device_id") String deviceId, @Json(name = "device_model") String deviceModel,
            @Json(name = "device_manufacturer") String deviceManufacturer) {
        // Each string is checked before any field is set, so a null argument stops construction
        // before any assignment.
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(deviceManufacturer, "deviceManufacturer");
        this.locale = locale;
        this.platform = platform;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
    }

    @Override
    public final int hashCode() {
        // Arithmetic wraps on overflow, as Java int math does. Worked example: appVersion is added
        // once and then multiplied by 31 three more times, so raising it by 1 raises the hash by
        // 31 * 31 * 31 = 29791.
        int result = locale.hashCode() * 31;
        result = (result + platform.hashCode()) * 31;
        result = ((result + osVersion.hashCode()) * 31 + appVersion) * 31;
        result = (result + deviceId.hashCode()) * 31;
        result = (result + deviceModel.hashCode()) * 31;
        // deviceManufacturer is added last with no trailing multiply, so it shifts the hash by
        // exactly its own hash code.
        return deviceManufacturer.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text form includes the device identifier along with every other field.
        return new StringBuilder("MetadataDTO(locale=").append(locale).append(", platform=")
                .append(platform).append(", osVersion=").append(osVersion).append(", appVersion=").append(appVersion)
                .append(", deviceId=").append(deviceId).append(", deviceModel=").append(deviceModel)
                .append(", deviceManufacturer=").append(deviceManufacturer).append(")").toString();
    }

    /**
     * copy needs every value passed in; none is taken from the current instance.
     */
    public final MetadataDTO copy(@Json(name = "locale") String locale, @Json(name = "platform") String platform,
            @Json(name = "os_version") String osVersion, @Json(name = "app_version") int appVersion,
            @Json(name = "device_id") String deviceId, @Json(name = "device_model") String deviceModel,
            @Json(name = "device_manufacturer") String deviceManufacturer) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(deviceManufacturer, "deviceManufacturer");
        return new MetadataDTO(locale, platform, osVersion, appVersion, deviceId, deviceModel, deviceManufacturer);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MetadataDTO)) {
            return false;
        }
        MetadataDTO other = (MetadataDTO) o;
        if (!Intrinsics.areEqual(locale, other.locale)) {
            return false;
        }
        if (!Intrinsics.areEqual(platform, other.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(osVersion, other.osVersion)) {
            return false;
        }
        // appVersion is compared as a primitive; the strings go through Intrinsics.areEqual, which
        // here always sees non-null values.
        if (appVersion != other.appVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceId, other.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceModel, other.deviceModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceManufacturer, other.deviceManufacturer)) {
            return false;
        }
        return true;
    }
}
