/*
 * Holds three immutable boolean flags of a profile relation, read from the JSON keys "liked",
 * "matched" and "powermessaged", with value-based equality, hashing and a readable toString. copy
 * always builds a new instance from all three given values.
 */
package com.selbevan.api.profile;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class LegacyProfileRelationDTO {

    public final boolean liked;

    public final boolean matched;

    public final boolean powerMessaged;

    /**
     * The JSON name "powermessaged" is all lower case, unlike the field, so renaming the field
     * does not change the wire key.
     */
    public LegacyProfileRelationDTO(@Json(name = "liked") boolean liked, @Json(name = "matched") boolean matched, @Json(name = "powermessaged") boolean powerMessaged) {
        this.liked = liked;
        this.matched = matched;
        this.powerMessaged = powerMessaged;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LegacyProfileRelationDTO(liked=");
        sb.append(this.liked);
        sb.append(", matched=");
        sb.append(this.matched);
        sb.append(", powerMessaged=");
        sb.append(this.powerMessaged);
        sb.append(')');
        return sb.toString();
    }

    public final LegacyProfileRelationDTO copy(@Json(name = "liked") boolean liked, @Json(name = "matched") boolean matched, @Json(name = "powermessaged") boolean powerMessaged) {
        return new LegacyProfileRelationDTO(liked, matched, powerMessaged);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyProfileRelationDTO)) {
            return false;
        }
        LegacyProfileRelationDTO legacyProfileRelationDTO = (LegacyProfileRelationDTO) obj;
        // Two instances are equal exactly when all three flags match.
        return this.liked == legacyProfileRelationDTO.liked && this.matched == legacyProfileRelationDTO.matched && this.powerMessaged == legacyProfileRelationDTO.powerMessaged;
    }

    @Override
    public int hashCode() {
        // Each flag counts as 1 or 0 and is folded in with factor 31. For example liked=true,
        // matched=false, powerMessaged=true gives (1*31+0)*31+1 = 962.
        int hashCode = this.liked ? 1 : 0;
        return (((hashCode * 31) + (this.matched ? 1 : 0)) * 31) + (this.powerMessaged ? 1 : 0);
    }
}
