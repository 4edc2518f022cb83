/*
 * Holds one match as Moshi reads it from JSON: a required numeric id and name, plus a photo list
 * and a private-photo access flag, either of which may be null. The @Json names on the constructor
 * parameters tie each field to its JSON key, with has_access_to_private_photos mapped onto
 * privatePhotosAccess, and MatchResponseJsonAdapter builds instances through this constructor.
 * Equality, hashing and the text form all cover the same four fields.
 */
package com.selvevan.core.api.swiping;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;
import java.util.List;


@JsonClass(generateAdapter = true)
public final class MatchResponse {
    public final long id;
    public final String name;
    public final List<PhotoResponse> photos;
    public final Boolean privatePhotosAccess;

    public MatchResponse(@Json(name = "id") long id, @Json(name = "name") String name, @Json(name = "photos") List<PhotoResponse> photos, @Json(name = "has_access_to_private_photos") Boolean privatePhotosAccess) {
        // A null name is rejected here, so name is never null afterwards; photos and
        // privatePhotosAccess get no such check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.photos = photos;
        this.privatePhotosAccess = privatePhotosAccess;
    }

    /**
     * Applies the same null check on name as the constructor and returns a new instance, leaving
     * the receiver unchanged.
     */
    public final MatchResponse copy(@Json(name = "id") long id, @Json(name = "name") String name, @Json(name = "photos") List<PhotoResponse> photos, @Json(name = "has_access_to_private_photos") Boolean privatePhotosAccess) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new MatchResponse(id, name, photos, privatePhotosAccess);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchResponse)) {
            return false;
        }
        MatchResponse matchResponse = (MatchResponse) obj;
        if (this.id != matchResponse.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, matchResponse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photos, matchResponse.photos)) {
            return false;
        }
        // Intrinsics.areEqual treats two null flags as equal, so a null and a FALSE flag still
        // differ.
        return Intrinsics.areEqual(this.privatePhotosAccess, matchResponse.privatePhotosAccess);
    }

    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves, then combines fields
        // with the 31 multiplier, where a null photos list or flag adds 0; for id 1 the first term
        // is 1, giving 1 * 31 + name.hashCode() before the remaining fields are folded in.
        int hash = (((int) (this.id ^ (this.id >>> 32))) * 31 + this.name.hashCode()) * 31;
        List<PhotoResponse> photos = this.photos;
        int result = (hash + (photos == null ? 0 : photos.hashCode())) * 31;
        Boolean privatePhotosAccess = this.privatePhotosAccess;
        return result + (privatePhotosAccess == null ? 0 : privatePhotosAccess.hashCode());
    }

    public String toString() {
        return "MatchResponse(id=" + this.id + ", name=" + this.name + ", photos=" + this.photos + ", privatePhotosAccess=" + this.privatePhotosAccess + ')';
    }
}
