/*
 * Immutable set of filter settings: optional age bounds and distance, a required verified-profiles
 * flag and an optional travel location, each tied to a snake_case JSON key. equals compares the
 * five fields in declaration order, hashCode folds them with multiplier 31, and toString lists
 * them.
 */
package com.selbevan.api.account;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 *
 * ====== FILTER SETTINGS ======
 *
 *
 */
@JsonClass(generateAdapter = true)
public final class FilterSettingsDTO {
    /**
     * The three Integer fields and travelLocation may be null; nothing here checks that minAge is
     * at most maxAge or that any value is positive.
     */
    public final Integer minAge;
    public final Integer maxAge;
    public final Integer distance;
    public final boolean verifiedProfiles;
    public final TravelLocationDTO travelLocation;

    public FilterSettingsDTO(@Json(name = "age_min") Integer minAge, @Json(name = "age_max") Integer maxAge,
            @Json(name = "distance") Integer distance, @Json(name = "verified_profiles") boolean verifiedProfiles,
            @Json(name = "travel_location") TravelLocationDTO travelLocation) {
        this.minAge = minAge;
        this.maxAge = maxAge;
        this.distance = distance;
        this.verifiedProfiles = verifiedProfiles;
        this.travelLocation = travelLocation;
    }

    public final FilterSettingsDTO copy(@Json(name = "age_min") Integer minAge, @Json(name = "age_max") Integer maxAge,
            @Json(name = "distance") Integer distance, @Json(name = "verified_profiles") boolean verifiedProfiles,
            @Json(name = "travel_location") TravelLocationDTO travelLocation) {
        return new FilterSettingsDTO(minAge, maxAge, distance, verifiedProfiles, travelLocation);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilterSettingsDTO)) {
            return false;
        }
        FilterSettingsDTO other = (FilterSettingsDTO) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so an
        // unset bound only matches another unset bound.
        if (!Intrinsics.areEqual(minAge, other.minAge)) {
            return false;
        }
        if (!Intrinsics.areEqual(maxAge, other.maxAge)) {
            return false;
        }
        if (!Intrinsics.areEqual(distance, other.distance)) {
            return false;
        }
        if (verifiedProfiles != other.verifiedProfiles) {
            return false;
        }
        if (!Intrinsics.areEqual(travelLocation, other.travelLocation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field adds 0. Worked example: all nullable fields null with verifiedProfiles
        // false gives 0; the same with verifiedProfiles true gives 1 * 31 = 31.
        int result = (minAge == null ? 0 : minAge.hashCode()) * 31;
        result = (result + (maxAge == null ? 0 : maxAge.hashCode())) * 31;
        result = (result + (distance == null ? 0 : distance.hashCode())) * 31;
        int verified = this.verifiedProfiles ? 1 : 0;
        // The flag contributes 1 for true and 0 for false before the last multiply by 31.
        result = (result + (verified != 0 ? 1 : verified)) * 31;
        return result + (travelLocation != null ? travelLocation.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FilterSettingsDTO(minAge=" + minAge + ", maxAge=" + maxAge + ", distance=" + distance
                + ", verifiedProfiles=" + verifiedProfiles + ", travelLocation=" + travelLocation + ")";
    }
}
