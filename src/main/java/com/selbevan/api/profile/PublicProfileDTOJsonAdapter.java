/*
 * Converts a PublicProfileDTO to and from a JSON object with the keys id, personal, photos,
 * social, relations and verifications. The constructor asks the Moshi instance for one adapter per
 * property and keeps it, so each nested value is read and written by its own adapter. fromJson
 * collects the six values in locals while walking the object's keys, then requires all of them
 * before it builds the DTO. toJson writes the same six keys in a fixed order. After construction
 * the adapter holds no mutable state.
 */
package com.selbevan.api.profile;

import java.io.IOException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;

public final class PublicProfileDTOJsonAdapter extends JsonAdapter<PublicProfileDTO> {
    private final Options options;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<ProfilePersonalDTO> profilePersonalDTOAdapter;
    private final JsonAdapter<ProfilePhotosDTO> profilePhotosDTOAdapter;
    private final JsonAdapter<ProfileSocialDTO> profileSocialDTOAdapter;
    private final JsonAdapter<ProfileRelationsDTO> profileRelationsDTOAdapter;
    private final JsonAdapter<ProfileVerificationsDTO> profileVerificationsDTOAdapter;

    public PublicProfileDTOJsonAdapter(Moshi dataSource) {
        // The index order here is the contract with fromJson's switch: selectName returns 0 for
        // "id" through 5 for "verifications". Reordering these names without renumbering the cases
        // would send values to the wrong adapters.
        this.options = Options.of("id", "personal", "photos", "social", "relations", "verifications");
        // Long.TYPE requests the adapter for primitive long. fromJson still gets back a boxed
        // Long, and the null check below keeps a null from reaching unboxing.
        this.longAdapter = dataSource.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.profilePersonalDTOAdapter = dataSource.adapter(ProfilePersonalDTO.class, EmptySet.INSTANCE, "personal");
        this.profilePhotosDTOAdapter = dataSource.adapter(ProfilePhotosDTO.class, EmptySet.INSTANCE, "photos");
        this.profileSocialDTOAdapter = dataSource.adapter(ProfileSocialDTO.class, EmptySet.INSTANCE, "social");
        this.profileRelationsDTOAdapter = dataSource.adapter(ProfileRelationsDTO.class, EmptySet.INSTANCE, "relations");
        this.profileVerificationsDTOAdapter = dataSource.adapter(ProfileVerificationsDTO.class, EmptySet.INSTANCE, "verifications");
    }

    @Override
    public final PublicProfileDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // The locals start as null, so after the loop a null means the key never appeared. A
        // repeated key simply overwrites the earlier value.
        Long id = null;
        ProfilePersonalDTO personal = null;
        ProfilePhotosDTO photos = null;
        ProfileSocialDTO social = null;
        ProfileRelationsDTO relations = null;
        ProfileVerificationsDTO verifications = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // A result of -1 means the name is not among the options. In that case selectName
                // has not consumed the name, so skipName must run before skipValue. Unknown keys
                // are ignored rather than rejected.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.longAdapter.fromJson(reader);
                    // A JSON null for a key that is present fails here with unexpectedNull. This
                    // is separate from the missingProperty error raised below when the key is
                    // absent.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader);
                    break;
                case 1:
                    personal = this.profilePersonalDTOAdapter.fromJson(reader);
                    if (personal == null) throw Util.unexpectedNull("personal", "personal", reader);
                    break;
                case 2:
                    photos = this.profilePhotosDTOAdapter.fromJson(reader);
                    if (photos == null) throw Util.unexpectedNull("photos", "photos", reader);
                    break;
                case 3:
                    social = this.profileSocialDTOAdapter.fromJson(reader);
                    if (social == null) throw Util.unexpectedNull("social", "social", reader);
                    break;
                case 4:
                    relations = this.profileRelationsDTOAdapter.fromJson(reader);
                    if (relations == null) throw Util.unexpectedNull("relations", "relations", reader);
                    break;
                case 5:
                    verifications = this.profileVerificationsDTOAdapter.fromJson(reader);
                    if (verifications == null) throw Util.unexpectedNull("verifications", "verifications", reader);
                    break;
            }
        }

        // endObject runs before the presence checks, so the closing brace is already consumed when
        // a missing-property error is built. For example, {"id":7,"personal":{...}} ends the loop
        // with photos still null, and the photos check throws missingProperty for "photos".
        reader.endObject();
        if (id == null) throw Util.missingProperty("id", "id", reader);
        if (personal == null) throw Util.missingProperty("personal", "personal", reader);
        if (photos == null) throw Util.missingProperty("photos", "photos", reader);
        if (social == null) throw Util.missingProperty("social", "social", reader);
        if (relations == null) throw Util.missingProperty("relations", "relations", reader);
        if (verifications == null) throw Util.missingProperty("verifications", "verifications", reader);

        return new PublicProfileDTO(id.longValue(), personal, photos, social, relations, verifications);
    }

    @Override
    public final void toJson(JsonWriter writer, PublicProfileDTO profile) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Only non-null profiles are accepted. Callers that may pass null need the nullSafe
        // wrapper named in the message.
        if (profile == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("id");
        // The primitive id is boxed so it can pass through the Long adapter.
        this.longAdapter.toJson(writer, Long.valueOf(profile.id));
        writer.name("personal");
        this.profilePersonalDTOAdapter.toJson(writer, profile.personal);
        writer.name("photos");
        this.profilePhotosDTOAdapter.toJson(writer, profile.photos);
        writer.name("social");
        this.profileSocialDTOAdapter.toJson(writer, profile.social);
        writer.name("relations");
        this.profileRelationsDTOAdapter.toJson(writer, profile.relations);
        writer.name("verifications");
        this.profileVerificationsDTOAdapter.toJson(writer, profile.verifications);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PublicProfileDTO)";
    }
}
