package com.selvevan.core.api.swiping;

import java.util.List;

import unnamed.HashCodes;
import unnamed.eb2;
import unnamed.kx3;
import unnamed.za2;

/**
 * The JSON names are the strings in the parameter annotations, for example
 * has_access_to_private_photos for privatePhotosAccess. Renaming a field therefore leaves the wire
 * format unchanged.
 */
@eb2(generateAdapter = true)
public final class MatchResponse {
    public final long id;
    public final String name;
    public final List<PhotoResponse> photos;
    public final Boolean privatePhotosAccess;

    public MatchResponse(@za2(name = "id") long id, @za2(name = "name") String name, @za2(name = "photos") List<PhotoResponse> photos, @za2(name = "has_access_to_private_photos") Boolean privatePhotosAccess) {
        kx3.g(name, "name");
        this.id = id;
        this.name = name;
        this.photos = photos;
        this.privatePhotosAccess = privatePhotosAccess;
    }

    public final MatchResponse copy(@za2(name = "id") long id, @za2(name = "name") String name, @za2(name = "photos") List<PhotoResponse> photos, @za2(name = "has_access_to_private_photos") Boolean privatePhotosAccess) {
        kx3.g(name, "name");
        return new MatchResponse(id, name, photos, privatePhotosAccess);
    }

    /**
     * equals and hashCode cover the same four fields, so a new field must go into both.
     */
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
        if (!kx3.c(this.name, matchResponse.name)) {
            return false;
        }
        if (!kx3.c(this.photos, matchResponse.photos)) {
            return false;
        }
        return kx3.c(this.privatePhotosAccess, matchResponse.privatePhotosAccess);
    }

    public int hashCode() {
        // (int)(id ^ id >>> 32) folds the high and low halves of id, as Long.hashCode does. For
        // example, id 5 gives 5 and id 1L<<32 gives 1.
        int hash = HashCodes.combine(this.name, ((int) (this.id ^ (this.id >>> 32))) * 31, 31);
        List<PhotoResponse> photos = this.photos;
        // A null photos or privatePhotosAccess counts as 0.
        int result = (hash + (photos == null ? 0 : photos.hashCode())) * 31;
        Boolean privatePhotosAccess = this.privatePhotosAccess;
        return result + (privatePhotosAccess == null ? 0 : privatePhotosAccess.hashCode());
    }

    public String toString() {
        return "MatchResponse(id=" + this.id + ", name=" + this.name + ", photos=" + this.photos + ", privatePhotosAccess=" + this.privatePhotosAccess + ')';
    }
}
