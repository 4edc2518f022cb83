/*
 * Immutable value holding a profile's numeric id and five nested parts, with copy, equals,
 * hashCode and toString built over all six fields in declaration order. hashCode guards only
 * verifications against null. The other four object fields are passed to kx3.g in the constructor
 * and in copy, and hashCode dereferences them directly.
 */
package com.selvevan.common.data.profile;

import unnamed.eb2;
import unnamed.kx3;
import unnamed.za2;

@eb2(generateAdapter = true)
public final class PublicProfile {
    public final long id;
    public final ProfilePersonal personal;
    public final ProfilePhotos photos;
    public final ProfileSocial social;
    public final ProfileRelation relation;
    public final ProfileVerifications verifications;


    /**
     * Each parameter's za2 name matches the key PublicProfileJsonAdapter reads for that field.
     * verifications is the only object argument not passed to kx3.g.
     */
    public PublicProfile(
        @za2(name = "id") final long id,
        @za2(name = "personal") final ProfilePersonal personal,
        @za2(name = "photos") final ProfilePhotos photos,
        @za2(name = "social") final ProfileSocial social,
        @za2(name = "relation") final ProfileRelation relation,
        @za2(name = "verifications") final ProfileVerifications verification) {
        kx3.g(personal, "personal");
        kx3.g(photos, "photos");
        kx3.g(social, "social");
        kx3.g(relation, "relation");

        this.id = id;
        this.personal = personal;
        this.photos = photos;
        this.social = social;
        this.relation = relation;
        this.verifications = verification;
    }

    /**
     * Takes every field explicitly and builds a fresh instance; none of the receiver's own values
     * are used.
     */
    public final PublicProfile copy(
        @za2(name = "id") final long id,
        @za2(name = "personal") final ProfilePersonal personal,
        @za2(name = "photos") final ProfilePhotos photos,
        @za2(name = "social") final ProfileSocial social,
        @za2(name = "relation") final ProfileRelation relation,
        @za2(name = "verifications") final ProfileVerifications verifications) {
        kx3.g(personal, "personal");
        kx3.g(photos, "photos");
        kx3.g(social, "social");
        kx3.g(relation, "relation");

        return new PublicProfile(id, personal, photos, social, relation, verifications);
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PublicProfile)) {
            return false;
        } else {
            final PublicProfile other = (PublicProfile) object;
            // Compares id by value first, then each object field in declaration order, stopping at
            // the first mismatch.
            return this.id == other.id && kx3.c(this.personal, other.personal) && kx3.c(this.photos, other.photos) && kx3.c(this.social, other.social) && kx3.c(this.relation, other.relation) && kx3.c(this.verifications, other.verifications);
        }
    }

    public final int hashCode() {
        final long id = this.id;

        // Folds the long into an int by XOR-ing its high and low halves. Example: id = 1L << 32
        // gives 0x100000001, which truncates to 1.
        int result = (int) (id ^ id >>> 32);
        result = result * 31 + this.personal.hashCode();
        result = result * 31 + this.photos.hashCode();
        result = result * 31 + this.social.hashCode();
        result = result * 31 + this.relation.hashCode();
        final ProfileVerifications verifications = this.verifications;
        // A null verifications adds 0 instead of throwing, unlike the four fields above.
        result = result * 31 + (verifications == null ? 0 : verifications.hashCode());
        return result;
    }

    public final String toString() {
        return "PublicProfile(id=" + this.id + ", personal=" + this.personal + ", photos=" + this.photos + ", social=" + this.social + ", relation=" + this.relation + ", verifications=" + this.verifications + ")";
    }
}
