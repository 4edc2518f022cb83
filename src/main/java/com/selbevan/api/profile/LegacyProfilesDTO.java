/*
 * Holds a list of LegacyPublicProfileDTO together with an integer total, mapped from the JSON keys
 * "profiles" and "total". The list must be non-null. The total is stored as given, and nothing
 * here compares it with profiles.size().
 */
package com.selbevan.api.profile;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class LegacyProfilesDTO {

    public final List<LegacyPublicProfileDTO> profiles;

    public final int total;

    public LegacyProfilesDTO(@Json(name = "profiles") List<LegacyPublicProfileDTO> profiles, @Json(name = "total") int total) {
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        this.profiles = profiles;
        this.total = total;
    }

    public final LegacyProfilesDTO copy(@Json(name = "profiles") List<LegacyPublicProfileDTO> profiles, @Json(name = "total") int total) {
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        return new LegacyProfilesDTO(profiles, total);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyProfilesDTO)) {
            return false;
        }
        LegacyProfilesDTO legacyProfilesDTO = (LegacyProfilesDTO) obj;
        // areEqual compares the lists with equals, element by element and in order.
        return Intrinsics.areEqual(this.profiles, legacyProfilesDTO.profiles) && this.total == legacyProfilesDTO.total;
    }

    @Override
    public int hashCode() {
        // Uses the list's own hashCode. An empty list hashes to 1, so an empty list with total 5
        // gives 31 + 5 = 36.
        return (this.profiles.hashCode() * 31) + this.total;
    }

    @Override
    public String toString() {
        return "LegacyProfilesDTO(profiles=" + this.profiles + ", total=" + this.total + ')';
    }
}
