/*
 * Holds one profile: a long id plus five nested parts (personal, photos, social, relation and
 * verifications), each mapped to a JSON key of the same name. The constructor and copy both refuse
 * null for every nested part, so a built instance always has all five set. Equality and hashing
 * use the id first and then each part, through that part's own equals and hashCode.
 */
package com.selbevan.api.profile;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class LegacyPublicProfileDTO {

    public final long id;

    public final ProfilePersonalDTO personal;

    public final ProfilePhotosDTO photos;

    public final ProfileSocialDTO social;

    public final LegacyProfileRelationDTO relation;

    public final ProfileVerificationsDTO verifications;

    /**
     * Only the object parameters are null-checked, because id is a primitive. All checks run
     * before any field is assigned, so a failing call never leaves a half-built object.
     */
    public LegacyPublicProfileDTO(@Json(name = "id") long id, @Json(name = "personal") ProfilePersonalDTO personal, @Json(name = "photos") ProfilePhotosDTO photos, @Json(name = "social") ProfileSocialDTO social, @Json(name = "relation") LegacyProfileRelationDTO relation, @Json(name = "verifications") ProfileVerificationsDTO verifications) {
        Intrinsics.checkNotNullParameter(personal, "personal");
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(social, "social");
        Intrinsics.checkNotNullParameter(relation, "relation");
        Intrinsics.checkNotNullParameter(verifications, "verifications");
        this.id = id;
        this.personal = personal;
        this.photos = photos;
        this.social = social;
        this.relation = relation;
        this.verifications = verifications;
    }

    /**
     * copy takes every field explicitly and repeats the same checks before it calls the
     * constructor.
     */
    public final LegacyPublicProfileDTO copy(@Json(name = "id") long id, @Json(name = "personal") ProfilePersonalDTO personal, @Json(name = "photos") ProfilePhotosDTO photos, @Json(name = "social") ProfileSocialDTO social, @Json(name = "relation") LegacyProfileRelationDTO relation, @Json(name = "verifications") ProfileVerificationsDTO verifications) {
        Intrinsics.checkNotNullParameter(personal, "personal");
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(social, "social");
        Intrinsics.checkNotNullParameter(relation, "relation");
        Intrinsics.checkNotNullParameter(verifications, "verifications");
        return new LegacyPublicProfileDTO(id, personal, photos, social, relation, verifications);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyPublicProfileDTO)) {
            return false;
        }
        LegacyPublicProfileDTO legacyPublicProfileDTO = (LegacyPublicProfileDTO) obj;
        // id is compared first with a plain ==, and areEqual then defers to each nested DTO's
        // equals in field order.
        return this.id == legacyPublicProfileDTO.id && Intrinsics.areEqual(this.personal, legacyPublicProfileDTO.personal) && Intrinsics.areEqual(this.photos, legacyPublicProfileDTO.photos) && Intrinsics.areEqual(this.social, legacyPublicProfileDTO.social) && Intrinsics.areEqual(this.relation, legacyPublicProfileDTO.relation) && Intrinsics.areEqual(this.verifications, legacyPublicProfileDTO.verifications);
    }

    @Override
    public int hashCode() {
        // The id is folded to 32 bits by XORing its high and low halves, as Long.hashCode does.
        // For example id = 4294967296 (1L << 32) gives (int)(4294967296 ^ 1) = 1. That result is
        // multiplied by 31 and each part's hash is added, in field order.
        return (((((((((((int) (this.id ^ (this.id >>> 32))) * 31) + this.personal.hashCode()) * 31) + this.photos.hashCode()) * 31) + this.social.hashCode()) * 31) + this.relation.hashCode()) * 31) + this.verifications.hashCode();
    }

    @Override
    public String toString() {
        return "LegacyPublicProfileDTO(id=" + this.id + ", personal=" + this.personal + ", photos=" + this.photos + ", social=" + this.social + ", relation=" + this.relation + ", verifications=" + this.verifications + ')';
    }
}
