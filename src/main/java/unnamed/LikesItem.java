/*
 * Value object holding an id, a numeric type, a photo URL and blur hash, a required name-and-age
 * label, a verified flag and profile relations. equals, hashCode and toString all cover the same
 * seven fields, delegating the id to UserId helpers and the type's text to SharedHelpers, so two
 * items built from the same data compare and hash equal.
 */
package unnamed;

public final class LikesItem {
    public final int type;

    public final String nameAndAge;

    public final String profilePhotoUrl;

    public final String profilePhotoBlurHash;

    public final boolean verified;

    public final ProfileRelations relations;

    public final long id;

    public LikesItem(long id, int type, String profilePhotoUrl, String profilePhotoBlurHash, String nameAndAge, boolean verified, ProfileRelations relations) {
        // Only nameAndAge is null-checked; the photo URL and blur hash may be null, which hashCode
        // allows for by counting a null as 0.
        AccountScreens.checkNotNullParameter(nameAndAge, "nameAndAge");
        this.id = id;
        this.type = type;
        this.profilePhotoUrl = profilePhotoUrl;
        this.profilePhotoBlurHash = profilePhotoBlurHash;
        this.nameAndAge = nameAndAge;
        this.verified = verified;
        this.relations = relations;
    }

    @Override
    public final String toString() {
        // The id is rendered through UserId.toStringValue rather than plain long formatting, and
        // the type through SharedHelpers.listTypeName instead of its number.
        String localLong = UserId.toStringValue(this.id);
        String localPhoto = SharedHelpers.listTypeName(this.type);
        String localUrl = this.profilePhotoUrl;
        String localBlurHash = this.profilePhotoBlurHash;
        String nameAndAge = this.nameAndAge;
        boolean localBoolean = this.verified;
        ProfileRelations localRelations = this.relations;
        StringBuilder localStringBuilder = MiscHelpers.concatThreeStringsBuilder("LikesItem(id=", localLong, ", type=");
        localStringBuilder.append(localPhoto);
        localStringBuilder.append(", profilePhotoUrl=");
        localStringBuilder.append(localUrl);
        localStringBuilder.append(", profilePhotoBlurHash=");
        localStringBuilder.append(localBlurHash);
        localStringBuilder.append(", nameAndAge=");
        localStringBuilder.append(nameAndAge);
        localStringBuilder.append(", verified=");
        localStringBuilder.append(localBoolean);
        localStringBuilder.append(", relations=");
        localStringBuilder.append(localRelations);
        localStringBuilder.append(")");

        return localStringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The id and the two photo strings follow add-then-multiply-by-31 steps, with null strings
        // contributing 0; the type and name go through helper calls with the same 31 factor, and
        // relations is added last without a multiply.
        int result = UserId.hashLong(this.id) * 31;
        result = SharedHelpers.computeSlot(this.type, result, 31);
        result = (result + (this.profilePhotoUrl == null ? 0 : this.profilePhotoUrl.hashCode())) * 31;
        result = (result + (this.profilePhotoBlurHash == null ? 0 : this.profilePhotoBlurHash.hashCode())) * 31;
        result = CommonUtils.hashString(this.nameAndAge, result, 31);
        result = (result + (this.verified ? 1 : 0)) * 31;
        return this.relations.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; any non-LikesItem, including null, is false; otherwise
        // the seven fields are compared in the constructor's parameter order, stopping at the
        // first mismatch.
        if (this != other) {
            if (other instanceof LikesItem) {
                LikesItem that = (LikesItem) other;
                if (!UserId.equalsLong(this.id, that.id)) {
                    return false;
                }
                if (this.type != that.type) {
                    return false;
                }
                if (!AccountScreens.areEqual(this.profilePhotoUrl, (that.profilePhotoUrl))) {
                    return false;
                }
                if (!AccountScreens.areEqual(this.profilePhotoBlurHash, (that.profilePhotoBlurHash))) {
                    return false;
                }
                if (!AccountScreens.areEqual(this.nameAndAge, (that.nameAndAge))) {
                    return false;
                }
                if (this.verified != that.verified) {
                    return false;
                }
                if (!AccountScreens.areEqual(this.relations, (that.relations))) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
