/*
 * Holds one match as read from or written to JSON by Moshi: a numeric id, a required name, an
 * optional list of photos and an optional private-photo access flag. equals and hashCode cover all
 * four fields, and copy builds a fresh instance from explicit arguments.
 */
package com.selbevan.api.swiping;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;
import com.selbevan.api.profile.ProfilePhotoDTO;

import java.util.List;


@JsonClass(generateAdapter = true)
public final class MatchDTO {
    public final long id;
    public final String name;
    public final List<ProfilePhotoDTO> photos;
    public final Boolean privatePhotosAccess;

    public MatchDTO(@Json(name = "id") long id, @Json(name = "name") String name, @Json(name = "photos") List<ProfilePhotoDTO> photos, @Json(name = "has_access_to_private_photos") Boolean privatePhotosAccess) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.photos = photos;
        this.privatePhotosAccess = privatePhotosAccess;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, and a null photos list or flag counts as 0.
        // The id term equals Long.hashCode, so id 1 gives 1, and id 2^32 also gives 1 because its
        // high word 1 is xored into the low word.
        int hash = (((int) (this.id ^ (this.id >>> 32)) * 31 + this.name.hashCode()) * 31 + (this.photos == null ? 0 : this.photos.hashCode())) * 31;
        return hash + (this.privatePhotosAccess != null ? this.privatePhotosAccess.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchDTO)) {
            return false;
        }
        MatchDTO matchDto = (MatchDTO) other;
        return this.id == matchDto.id && Intrinsics.areEqual(this.name, matchDto.name) && Intrinsics.areEqual(this.photos, matchDto.photos) && Intrinsics.areEqual(this.privatePhotosAccess, matchDto.privatePhotosAccess);
    }

    public final MatchDTO copy(@Json(name = "id") long id, @Json(name = "name") String name, @Json(name = "photos") List<ProfilePhotoDTO> photos, @Json(name = "has_access_to_private_photos") Boolean privatePhotosAccess) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new MatchDTO(id, name, photos, privatePhotosAccess);
    }

    @Override
    public final String toString() {
        return "MatchDTO(id=" + this.id + ", name=" + this.name + ", photos=" + this.photos + ", privatePhotosAccess=" + this.privatePhotosAccess + ')';
    }
}
