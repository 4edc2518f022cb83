/*
 * An immutable profile card value keyed by a numeric profile id. Its uid is the decimal text of
 * that id. equals, hashCode and toString all cover the eleven constructor fields plus the uid. Two
 * profiles are equal only when every one of those twelve values matches.
 */
package unnamed;

import java.util.List;

public final class SwipingProfile implements CardId {
    public final long profileId;

    public final String name;

    public final Integer age;

    public final boolean verified;

    public final String bio;

    public final Integer distance;

    public final List interests;

    public final List lookingFor;

    public final String sexuality;

    public final List photos;

    public final RelationFlags receivedRelation;

    public final String uid;

    public SwipingProfile(long profileId, String name, Integer age, boolean verified, String bio, Integer distance, List interests, List lookingFor, String sexuality, List photos, RelationFlags receivedRelation) {
        // Derived before the checks. A profileId of 42 gives the uid "42". Only photos,
        // receivedRelation and uid go through checkNotNullParameter; the other reference fields
        // are stored unchecked.
        String uid = String.valueOf(profileId);
        AccountScreens.checkNotNullParameter(photos, "photos");
        AccountScreens.checkNotNullParameter(receivedRelation, "receivedRelation");
        AccountScreens.checkNotNullParameter(uid, "uid");
        this.profileId = profileId;
        this.name = name;
        this.age = age;
        this.verified = verified;
        this.bio = bio;
        this.distance = distance;
        this.interests = interests;
        this.lookingFor = lookingFor;
        this.sexuality = sexuality;
        this.photos = photos;
        this.receivedRelation = receivedRelation;
        this.uid = uid;
    }

    @Override
    public final int hashCode() {
        // Runs the usual 31-multiplier chain. Each field's hash is added to the running value and
        // the sum is multiplied by 31. Null fields add 0, verified adds 1 or 0, and the uid hash
        // is added last with no final multiply.
        int hashLong = UserId.hashLong(this.profileId) * 31;

        // The name and the three lists are folded in through helper calls that take the running
        // value and the 31 multiplier.
        int hash = HashCombiner.mixStringHash(name, hashLong, 31);
        Integer ageValue = this.age;
        int sexualityHash = 0;
        // With a null age and verified true, this step gives ((hash + 0) * 31 + 1) * 31.
        int hashCode = (((hash + (ageValue == null ? 0 : ageValue.hashCode())) * 31) + (verified ? 1 : 0)) * 31;
        String bioValue = this.bio;
        int hashCode2 = (hashCode + (bioValue == null ? 0 : bioValue.hashCode())) * 31;
        Integer distanceValue = this.distance;
        int hashCode3 = (hashCode2 + (distanceValue == null ? 0 : distanceValue.hashCode())) * 31;

        int hashList = StringConcat.mixListHash(interests, hashCode3, 31);

        int hashList2 = StringConcat.mixListHash(lookingFor, hashList, 31);

        String sexualityValue = this.sexuality;
        if (sexualityValue != null) {
            sexualityHash = sexualityValue.hashCode();
        }
        int withSexuality = (hashList2 + sexualityHash) * 31;

        int hashCode4 = StringConcat.mixListHash(photos, withSexuality, 31);

        int hashCode5 = (receivedRelation.hashCode() + hashCode4) * 31;
        return uid.hashCode() + hashCode5;
    }

    @Override
    public final String toString() {
        // The id is printed through UserId.toStringValue, while the uid field shows the plain
        // decimal form.
        String hexLong = UserId.toStringValue(this.profileId);
        String profileName = this.name;
        Integer profileAge = this.age;
        boolean isVerified = this.verified;
        String profileBio = this.bio;
        Integer profileDistance = this.distance;
        List interestList = this.interests;
        List lookingForList = this.lookingFor;
        String sexualityValue = this.sexuality;
        List photoList = this.photos;
        RelationFlags relationFlags = this.receivedRelation;
        String uidValue = this.uid;
        StringBuilder builder = MiscHelpers.concatThreeStringsBuilder("SwipingProfile(id=", hexLong, ", name=");
        builder.append(profileName);
        builder.append(", age=");
        builder.append(profileAge);
        builder.append(", isVerified=");
        builder.append(isVerified);
        builder.append(", bio=");
        builder.append(profileBio);
        builder.append(", distance=");
        builder.append(profileDistance);
        builder.append(", interests=");
        builder.append(interestList);
        builder.append(", lookingFor=");
        builder.append(lookingForList);
        builder.append(", sexuality=");
        builder.append(sexualityValue);
        builder.append(", photos=");
        builder.append(photoList);
        builder.append(", receivedRelation=");
        builder.append(relationFlags);
        builder.append(", uid=");
        return StringConcat.appendAndFinish(builder, uidValue, ")");
    }

    /**
     * Returns the decimal id text that serves as the card identifier.
     */
    @Override
    public final String getUid() {
        return this.uid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipingProfile)) {
            return false;
        }
        SwipingProfile swipingProfile = (SwipingProfile) obj;
        // The id is compared through UserId.equalsLong and every other field through areEqual, in
        // declaration order, stopping at the first mismatch.
        if (!UserId.equalsLong(this.profileId, swipingProfile.profileId) || !AccountScreens.areEqual(this.name, swipingProfile.name) || !AccountScreens.areEqual(this.age, swipingProfile.age) || this.verified != swipingProfile.verified || !AccountScreens.areEqual(this.bio, swipingProfile.bio) || !AccountScreens.areEqual(this.distance, swipingProfile.distance) || !AccountScreens.areEqual(this.interests, swipingProfile.interests) || !AccountScreens.areEqual(this.lookingFor, swipingProfile.lookingFor) || !AccountScreens.areEqual(this.sexuality, swipingProfile.sexuality) || !AccountScreens.areEqual(this.photos, swipingProfile.photos)) {
            return false;
        }
        if (!AccountScreens.areEqual(this.receivedRelation, swipingProfile.receivedRelation)) {
            return false;
        }
        return AccountScreens.areEqual(this.uid, swipingProfile.uid);
    }
}
