/*
 * Immutable result holding a non-null list of PublicProfile and an int total, mapped from the JSON
 * keys profiles and total. It has value-based equals, hashCode and toString and a copy method.
 */
package com.selvevan.common.data.profile;

import java.util.List;

import unnamed.Intrinsics;
import unnamed.Json;
import unnamed.JsonClass;

@JsonClass(generateAdapter = true)
public final class ProfileResponse {
    public final List<PublicProfile> profiles;
    public final int total;

    public ProfileResponse(@Json(name = "profiles") List<PublicProfile> profiles, @Json(name = "total") int total) {
        // A null profiles list is rejected here, before any field is set, and copy applies the
        // same check.
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        this.profiles = profiles;
        this.total = total;
    }

    public final ProfileResponse copy(@Json(name = "profiles") List<PublicProfile> profiles, @Json(name = "total") int total) {
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        return new ProfileResponse(profiles, total);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileResponse)) {
            return false;
        }
        ProfileResponse profileResponse = (ProfileResponse) obj;
        // Lists compare element by element, so two responses with equal contents and the same
        // total are equal.
        return Intrinsics.areEqual(this.profiles, profileResponse.profiles) && this.total == profileResponse.total;
    }

    public int hashCode() {
        // Example: an empty list, whose hash is 1 under the List contract, with total 3 gives
        // 1*31+3 = 34.
        return (this.profiles.hashCode() * 31) + this.total;
    }

    public String toString() {
        List<PublicProfile> list = this.profiles;
        int i = this.total;
        return "ProfileResponse(profiles=" + list + ", total=" + i + ")";
    }
}
