/*
 * Reads and writes LegacyPublicProfileDTO as a JSON object with six required keys: a numeric "id"
 * and five nested objects. Each nested object goes to an adapter Moshi supplies for its class;
 * these are resolved once in the constructor and reused on every call. Reading fills six nullable
 * locals in a switch on the key index, then checks them in a fixed order after endObject and
 * builds the DTO. Writing emits the same six keys in the same order.
 */
package com.selbevan.api.profile;

import java.io.IOException;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;

public final class LegacyPublicProfileDTOJsonAdapter extends JsonAdapter<LegacyPublicProfileDTO> {
    private final JsonAdapter<Long> longAdapter;

    private final JsonAdapter<ProfilePersonalDTO> profilePersonalDTOAdapter;

    private final JsonAdapter<ProfilePhotosDTO> profilePhotosDTOAdapter;

    private final JsonAdapter<ProfileSocialDTO> profileSocialDTOAdapter;

    private final JsonAdapter<LegacyProfileRelationDTO> legacyProfileRelationDTOAdapter;

    private final JsonAdapter<ProfileVerificationsDTO> profileVerificationsDTOAdapter;

    private final Options options;

    public LegacyPublicProfileDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indexes 0 to 5 here correspond to the switch cases in fromJson, so adding or reordering
        // a key means updating both.
        Options of = Options.of("id", "personal", "photos", "social", "relation", "verifications");
        this.options = of;
        JsonAdapter<Long> adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.longAdapter = adapter;
        JsonAdapter<ProfilePersonalDTO> adapter2 = moshi.adapter(ProfilePersonalDTO.class, EmptySet.INSTANCE, "personal");
        this.profilePersonalDTOAdapter = adapter2;
        JsonAdapter<ProfilePhotosDTO> adapter3 = moshi.adapter(ProfilePhotosDTO.class, EmptySet.INSTANCE, "photos");
        this.profilePhotosDTOAdapter = adapter3;
        JsonAdapter<ProfileSocialDTO> adapter4 = moshi.adapter(ProfileSocialDTO.class, EmptySet.INSTANCE, "social");
        this.profileSocialDTOAdapter = adapter4;
        // Errors inside a nested relation object are raised by this nested adapter during the read
        // in this adapter's loop, before the loop moves on to the next key.
        JsonAdapter<LegacyProfileRelationDTO> adapter5 = moshi.adapter(LegacyProfileRelationDTO.class, EmptySet.INSTANCE, "relation");
        this.legacyProfileRelationDTOAdapter = adapter5;
        JsonAdapter<ProfileVerificationsDTO> adapter6 = moshi.adapter(ProfileVerificationsDTO.class, EmptySet.INSTANCE, "verifications");
        this.profileVerificationsDTOAdapter = adapter6;
    }

    @Override
    public final LegacyPublicProfileDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Long l = null;
        ProfilePersonalDTO profilePersonalDTO = null;
        ProfilePhotosDTO profilePhotosDTO = null;
        ProfileSocialDTO profileSocialDTO = null;
        LegacyProfileRelationDTO legacyProfileRelationDTO = null;
        ProfileVerificationsDTO profileVerificationsDTO = null;
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options and otherwise that key's index, 0 to 5.
            // Each case ends in continue, which returns to the hasNext check.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown keys are consumed together with their values so the reader stays on
                    // the next name. A repeated known key keeps its last value.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    l = (Long) this.longAdapter.fromJson(reader);
                    // An explicit JSON null for any key throws at once with that key's name; an
                    // absent key is detected only after the object ends.
                    if (l == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    continue;
                case 1:
                    profilePersonalDTO = (ProfilePersonalDTO) this.profilePersonalDTOAdapter.fromJson(reader);
                    if (profilePersonalDTO == null) {
                        throw Util.unexpectedNull("personal", "personal", reader);
                    }
                    continue;
                case 2:
                    profilePhotosDTO = (ProfilePhotosDTO) this.profilePhotosDTOAdapter.fromJson(reader);
                    if (profilePhotosDTO == null) {
                        throw Util.unexpectedNull("photos", "photos", reader);
                    }
                    continue;
                case 3:
                    profileSocialDTO = (ProfileSocialDTO) this.profileSocialDTOAdapter.fromJson(reader);
                    if (profileSocialDTO == null) {
                        throw Util.unexpectedNull("social", "social", reader);
                    }
                    continue;
                case 4:
                    legacyProfileRelationDTO = (LegacyProfileRelationDTO) this.legacyProfileRelationDTOAdapter.fromJson(reader);
                    if (legacyProfileRelationDTO == null) {
                        throw Util.unexpectedNull("relation", "relation", reader);
                    }
                    continue;
                case 5:
                    profileVerificationsDTO = (ProfileVerificationsDTO) this.profileVerificationsDTOAdapter.fromJson(reader);
                    if (profileVerificationsDTO == null) {
                        throw Util.unexpectedNull("verifications", "verifications", reader);
                    }
                    continue;
                // Six options allow no other index, so this case only closes the switch.
                default:
                    continue;
            }
        }
        reader.endObject();
        // Checks follow key order, so the first missing key is the one reported. An object lacking
        // both "photos" and "relation" fails on "photos".
        if (l == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        long longValue = l.longValue();
        if (profilePersonalDTO == null) {
            throw Util.missingProperty("personal", "personal", reader);
        }
        if (profilePhotosDTO == null) {
            throw Util.missingProperty("photos", "photos", reader);
        }
        if (profileSocialDTO == null) {
            throw Util.missingProperty("social", "social", reader);
        }
        if (legacyProfileRelationDTO == null) {
            throw Util.missingProperty("relation", "relation", reader);
        }
        // Reaching this point means all six values are present and non-null, which the DTO
        // constructor also requires.
        if (profileVerificationsDTO != null) {
            return new LegacyPublicProfileDTO(longValue, profilePersonalDTO, profilePhotosDTO, profileSocialDTO, legacyProfileRelationDTO, profileVerificationsDTO);
        }
        throw Util.missingProperty("verifications", "verifications", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, LegacyPublicProfileDTO value_) throws IOException {
        LegacyPublicProfileDTO legacyPublicProfileDTO = (LegacyPublicProfileDTO) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input throws; nullable values need the nullSafe wrapper.
        if (legacyPublicProfileDTO == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Each nested value is written by the same adapter instance that reads it in fromJson, and
        // the keys go out in options order.
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, Long.valueOf(legacyPublicProfileDTO.id));
        writer.name("personal");
        this.profilePersonalDTOAdapter.toJson(writer, legacyPublicProfileDTO.personal);
        writer.name("photos");
        this.profilePhotosDTOAdapter.toJson(writer, legacyPublicProfileDTO.photos);
        writer.name("social");
        this.profileSocialDTOAdapter.toJson(writer, legacyPublicProfileDTO.social);
        writer.name("relation");
        this.legacyProfileRelationDTOAdapter.toJson(writer, legacyPublicProfileDTO.relation);
        writer.name("verifications");
        this.profileVerificationsDTOAdapter.toJson(writer, legacyPublicProfileDTO.verifications);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 44 is the length of "GeneratedJsonAdapter(LegacyPublicProfileDTO)": 20 + 1 + 22 + 1.
        StringBuilder sb = new StringBuilder(44);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("LegacyPublicProfileDTO");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }
}
