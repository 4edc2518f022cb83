/*
 * Converts a PublicProfile to and from a JSON object with six keys, handing each nested value to
 * its own adapter obtained in the constructor. fromJson collects values into nullable locals and
 * rejects a null for any of the five required fields as soon as it is read. After the object ends,
 * it rejects any required key that never appeared, then calls the constructor directly.
 * verifications is optional and may stay null. toJson writes all six keys in options order.
 */
package com.selvevan.common.data.profile;

import java.io.IOException;
import java.util.Objects;

import unnamed.ab2;
import unnamed.ac2;
import unnamed.kx3;
import unnamed.m31;
import unnamed.o03;
import unnamed.qc2;
import unnamed.zl5;

/** Generated JSON adapter for {@link PublicProfile}. */
public final class PublicProfileJsonAdapter extends ab2 {
    private final ab2<Long> longAdapter;
    private final ab2<ProfilePersonal> profilePersonalAdapter;
    private final ab2<ProfilePhotos> profilePhotosAdapter;
    private final ab2<ProfileSocial> profileSocialAdapter;
    private final ab2<ProfileRelation> profileRelationAdapter;
    private final ab2<ProfileVerifications> nullableProfileVerificationsAdapter;
    /**
     * Names listed in the order fromJson's cases 0 to 5 expect; reordering one without the other
     * sends values to the wrong field.
     */
    private final ac2.a options;

    @Override
    public Object fromJson(final ac2 reader) throws IOException {
        kx3.g(reader, "reader");

        reader.b();

        // A local is only left non-null by a successful read, so null after the loop means the key
        // never appeared. A repeated key overwrites the earlier value.
        Long id = null;
        ProfilePersonal personal = null;
        ProfilePhotos photos = null;
        ProfileSocial social = null;
        ProfileRelation relation = null;
        ProfileVerifications verifications = null;

        while (reader.k()) {
            switch (reader.F(options)) {
                // Result -1 stores nothing. Results with no case fall through the switch the same
                // way.
                case -1:
                    reader.N();
                    reader.S();
                    break;
                case 0:
                    // id
                    id = longAdapter.fromJson(reader);

                    // Catches a key that is present but reads as null with zl5.l. The checks after
                    // the loop catch absent keys with zl5.f.
                    if (id == null) {
                        throw zl5.l("id", "id", reader);
                    }

                    break;
                case 1:
                    // personal
                    personal = profilePersonalAdapter.fromJson(reader);

                    if (personal == null) {
                        throw zl5.l("personal", "personal", reader);
                    }

                    break;
                case 2:
                    // photos
                    photos = profilePhotosAdapter.fromJson(reader);

                    if (photos == null) {
                        throw zl5.l("photos", "photos", reader);
                    }

                    break;
                case 3:
                    // social
                    social = profileSocialAdapter.fromJson(reader);

                    if (social == null) {
                        throw zl5.l("social", "social", reader);
                    }

                    break;
                case 4:
                    // relation
                    relation = profileRelationAdapter.fromJson(reader);

                    if (relation == null) {
                        throw zl5.l("relation", "relation", reader);
                    }

                    break;
                case 5:
                    // verifications
                    verifications = nullableProfileVerificationsAdapter.fromJson(reader);
                    break;
            }
        }

        reader.g();

        // Checked in declaration order, so when several keys are missing the error names the
        // first, id before personal.
        if (id == null) {
            throw zl5.f("id", "id", reader);
        }

        if (personal == null) {
            throw zl5.f("personal", "personal", reader);
        }

        if (photos == null) {
            throw zl5.f("photos", "photos", reader);
        }

        if (social == null) {
            throw zl5.f("social", "social", reader);
        }

        if (relation == null) {
            throw zl5.f("relation", "relation", reader);
        }

        // id is unboxed from Long here, which the check above makes non-null.
        return new PublicProfile(id, personal, photos, social, relation, verifications);
    }

    @Override
    public void toJson(final qc2 writer, final Object value) throws IOException {
        final PublicProfile value_ = (PublicProfile) value;
        // A null value passes the cast and fails here with a NullPointerException before any
        // output.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.b();
        writer.m("id");
        // The primitive long is boxed to Long for the adapter.
        longAdapter.toJson(writer, value_.id);
        writer.m("personal");
        profilePersonalAdapter.toJson(writer, value_.personal);
        writer.m("photos");
        profilePhotosAdapter.toJson(writer, value_.photos);
        writer.m("social");
        profileSocialAdapter.toJson(writer, value_.social);
        writer.m("relation");
        profileRelationAdapter.toJson(writer, value_.relation);
        writer.m("verifications");
        nullableProfileVerificationsAdapter.toJson(writer, value_.verifications);
        writer.i();
    }

    public PublicProfileJsonAdapter(final o03 moshi) {
        super();

        options = ac2.a.a("id", "personal", "photos", "social", "relation", "verifications");
        // Requested with long.class but held as ab2<Long>, matching the boxed values fromJson
        // reads and toJson passes.
        longAdapter = moshi.d(long.class, m31.p, "id");
        profilePersonalAdapter = moshi.d(ProfilePersonal.class, m31.p, "personal");
        profilePhotosAdapter = moshi.d(ProfilePhotos.class, m31.p, "photos");
        profileSocialAdapter = moshi.d(ProfileSocial.class, m31.p, "social");
        profileRelationAdapter = moshi.d(ProfileRelation.class, m31.p, "relation");
        nullableProfileVerificationsAdapter = moshi.d(ProfileVerifications.class, m31.p, "verifications");
    }


    @Override
    public String toString() {
        return new StringBuilder(34).append("GeneratedJsonAdapter(").append("PublicProfile").append(')').toString();
    }
}
