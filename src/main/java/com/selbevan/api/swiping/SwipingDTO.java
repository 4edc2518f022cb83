/*
 * Holds a required list of LegacyPublicProfileDTO entries read from the profiles key. The
 * constructor and copy reject a null list, so equals and hashCode can rely on it, and equality
 * compares the lists element by element.
 */
package com.selbevan.api.swiping;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;
import com.selbevan.api.profile.LegacyPublicProfileDTO;

import java.util.List;


@JsonClass(generateAdapter = true)
public final class SwipingDTO {
    public final List<LegacyPublicProfileDTO> profiles;

    public SwipingDTO(@Json(name = "profiles") List<LegacyPublicProfileDTO> profiles) {
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        this.profiles = profiles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipingDTO)) {
            return false;
        }
        return Intrinsics.areEqual(this.profiles, ((SwipingDTO) obj).profiles);
    }

    @Override
    public final int hashCode() {
        // Equal to the list's own hash, so two wrappers of equal lists, including two empty lists,
        // hash the same.
        return this.profiles.hashCode();
    }

    @Override
    public final String toString() {
        return "SwipingDTO(profiles=" + this.profiles + ')';
    }

    public final SwipingDTO copy(@Json(name = "profiles") List<LegacyPublicProfileDTO> profiles) {
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        return new SwipingDTO(profiles);
    }
}
