package com.selbevan.api.swiping;

import com.selbevan.api.profile.ProfilePhotoDTO;

import java.util.List;

import unnamed.c93;
import unnamed.cw3;
import unnamed.jw3;
import unnamed.StringUtils2;

@jw3(generateAdapter = true)
public final class MatchDTO {
    public final long id;
    public final String name;
    public final List photos;
    public final Boolean privatePhotosAccess;

    /**
     * JSON key has_access_to_private_photos feeds privatePhotosAccess. Name is the only argument
     * checked here; photos and the access flag may be null.
     */
    public MatchDTO(@cw3(name = "id") long id, @cw3(name = "name") String name, @cw3(name = "photos") List<ProfilePhotoDTO> photos, @cw3(name = "has_access_to_private_photos") Boolean privatePhotosAccess) {
        c93.Y(name, "name");
        this.id = id;
        this.name = name;
        this.photos = photos;
        this.privatePhotosAccess = privatePhotosAccess;
    }

    @Override
    public final int hashCode() {
        // The id term folds the long the way Long.hashCode does: id 0x1_0000_0002 gives 1 ^ 2 = 3.
        // It hashes the same four fields equals compares, so change both together.
        int hash = (StringUtils2.hashString(this.name, (int) (this.id ^ (this.id >>> 32)) * 31, 31) + (this.photos == null ? 0 : this.photos.hashCode())) * 31;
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
        return this.id == matchDto.id && c93.Q(this.name, matchDto.name) && c93.Q(this.photos, matchDto.photos) && c93.Q(this.privatePhotosAccess, matchDto.privatePhotosAccess);
    }

    public final MatchDTO copy(@cw3(name = "id") long id, @cw3(name = "name") String name, @cw3(name = "photos") List<ProfilePhotoDTO> photos, @cw3(name = "has_access_to_private_photos") Boolean privatePhotosAccess) {
        c93.Y(name, "name");
        return new MatchDTO(id, name, photos, privatePhotosAccess);
    }

    @Override
    public final String toString() {
        return "MatchDTO(id=" + this.id + ", name=" + this.name + ", photos=" + this.photos + ", privatePhotosAccess=" + this.privatePhotosAccess + ')';
    }
}
