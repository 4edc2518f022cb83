/*
 * Value record for a match: an id, a name, an optional profile photo and a private-photos access
 * flag. Equality compares all four fields, and hashCode mixes the same fields, so equal matches
 * hash alike.
 */
package unnamed;

public final class Match
{
    public final long id;
    public final String name;
    public final Photo profilePhoto;
    public final boolean privatePhotosAccess;

    public Match(final long id, final String name, final Photo profilePhoto, final boolean privatePhotosAccess) {
        // The name must not be null; the photo may be null.
        NullChecks.checkParameterNotNull(name, "name");
        this.id = id;
        this.name = name;
        this.profilePhoto = profilePhoto;
        this.privatePhotosAccess = privatePhotosAccess;
    }

    @Override
    public final int hashCode() {
        final int j = LongUtils.hashOf(this.id);
        final String name = this.name;
        final Photo profilePhoto = this.profilePhoto;
        int hashCode;
        // A null photo contributes 0 to the hash, matching equality, where a null photo equals
        // only null.
        if (profilePhoto == null) {
            hashCode = 0;
        }
        else {
            hashCode = profilePhoto.hashCode();
        }
        final boolean privatePhotosAccess = this.privatePhotosAccess;
        int n;
        // The flag adds 1 when true and 0 when false.
        if ((n = (privatePhotosAccess ? 1 : 0)) != 0) {
            n = 1;
        }
        // Each step multiplies by 31 before adding the next part: the id hash, then the name, then
        // the photo hash, then the flag.
        return (StringUtils2.mixHash(name, j * 31, 31) + hashCode) * 31 + n;
    }

    @Override
    public final String toString() {
        // Output reads like Match(id=..., name=..., profilePhoto=..., privatePhotosAccess=...).
        final StringBuilder builder = MiscHelpers.startBuilder("Match(id=", LongUtils.describe(this.id), ", name=");
        builder.append(this.name);
        builder.append(", profilePhoto=");
        builder.append(this.profilePhoto);
        builder.append(", privatePhotosAccess=");
        return TextBuilders.finishBoolean(builder, this.privatePhotosAccess, ")");
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Match)) {
            return false;
        }
        final Match match = (Match)o;
        // Ids are compared first through the long helper, before the name, the photo and the flag.
        if (!LongUtils.same(this.id, match.id)) {
            return false;
        }
        if (!NullChecks.areEqual(this.name, match.name)) {
            return false;
        }
        if (!NullChecks.areEqual(this.profilePhoto, match.profilePhoto)) {
            return false;
        }
        if (this.privatePhotosAccess != match.privatePhotosAccess) {
            return false;
        }
        return true;
    }
}
