/*
 * Immutable value holding three flags read from the JSON keys liked, matched and powermessaged. It
 * has value-based equals, hashCode and toString and a copy method, and copy$default lets a caller
 * replace only chosen fields by passing a mask.
 */
package com.selvevan.common.data.profile;

import unnamed.Json;
import unnamed.JsonClass;

@JsonClass(generateAdapter = true)
public final class ProfileRelation {
    public final boolean liked;
    public final boolean matched;
    public final boolean powermessaged;

    public ProfileRelation(@Json(name = "liked") boolean liked, @Json(name = "matched") boolean matched, @Json(name = "powermessaged") boolean powermessaged) {
        this.liked = liked;
        this.matched = matched;
        this.powermessaged = powermessaged;
    }

    /**
     * Each set mask bit keeps the receiver's own value instead of the passed argument: bit 0 for
     * liked, bit 1 for matched, bit 2 for powermessaged. Example: mask 5 keeps the receiver's
     * liked and powermessaged and takes only the given matched.
     */
    public static ProfileRelation copy$default(ProfileRelation profileRelation, boolean liked, boolean matched, boolean powermessaged, int mask) {
        if ((mask & 1) != 0) {
            liked = profileRelation.liked;
        }
        if ((mask & 2) != 0) {
            matched = profileRelation.matched;
        }
        if ((mask & 4) != 0) {
            powermessaged = profileRelation.powermessaged;
        }
        return profileRelation.copy(liked, matched, powermessaged);
    }

    public final ProfileRelation copy(@Json(name = "liked") boolean liked, @Json(name = "matched") boolean matched, @Json(name = "powermessaged") boolean powermessaged) {
        return new ProfileRelation(liked, matched, powermessaged);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileRelation)) {
            return false;
        }
        ProfileRelation profileRelation = (ProfileRelation) obj;
        // Compares all three flags. An instance of any other class is unequal, and so is null,
        // since instanceof is false for it.
        return this.liked == profileRelation.liked && this.matched == profileRelation.matched && this.powermessaged == profileRelation.powermessaged;
    }

    /**
     * A 31-multiplier hash over the flags, counting true as 1 and false as 0. Example: liked=true,
     * matched=false, powermessaged=true gives (1*31+0)*31+1 = 962.
     */
    public int hashCode() {
        boolean liked = this.liked;
        int i = 1;
        int i2 = liked ? 1 : 0;
        int i3 = i2 * 31;
        boolean matched = this.matched;
        int i4 = matched ? 1 : 0;
        int i6 = (i3 + i4) * 31;
        boolean powermessaged = this.powermessaged;
        if (!powermessaged) {
            i = 0;
        }
        return i6 + i;
    }

    public String toString() {
        boolean liked = this.liked;
        boolean matched = this.matched;
        boolean powermessaged = this.powermessaged;
        return "ProfileRelation(liked=" + liked + ", matched=" + matched + ", powermessaged=" + powermessaged + ")";
    }
}
