package com.selbevan.api.swiping;

import com.selbevan.api.profile.LegacyPublicProfileDTO;

import java.util.List;

import unnamed.c93;
import unnamed.cw3;
import unnamed.jw3;

@jw3(generateAdapter = true)
public final class SwipingDTO {
    public final List profiles;

    /**
     * The adapter requires the profiles key, but an empty list is allowed.
     */
    public SwipingDTO(@cw3(name = "profiles") List<LegacyPublicProfileDTO> profiles) {
        c93.Y(profiles, "profiles");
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
        // Compares only profiles, element by element and in order, matching hashCode.
        return c93.Q(this.profiles, ((SwipingDTO) obj).profiles);
    }

    @Override
    public final int hashCode() {
        return this.profiles.hashCode();
    }

    @Override
    public final String toString() {
        return "SwipingDTO(profiles=" + this.profiles + ')';
    }

    /**
     * The list reference is stored as given, so the copy shares it.
     */
    public final SwipingDTO copy(@cw3(name = "profiles") List<LegacyPublicProfileDTO> profiles) {
        c93.Y(profiles, "profiles");
        return new SwipingDTO(profiles);
    }
}
