/*
 * Converts MatchDTO to and from a JSON object with the keys id, name, photos and
 * has_access_to_private_photos. The constructor resolves one delegate adapter per field from the
 * Moshi instance. fromJson streams the object's members into locals and skips unknown keys, then
 * checks the two required ones before calling the MatchDTO constructor. toJson writes all four
 * keys in a fixed order through the same delegates.
 */
package com.selbevan.api.swiping;

import java.io.IOException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;
import com.selbevan.api.profile.ProfilePhotoDTO;

import java.util.List;


public final class MatchDTOJsonAdapter extends JsonAdapter<MatchDTO> {
    private final Options options;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<List<ProfilePhotoDTO>> nullableListOfProfilePhotoDTOAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    public MatchDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these keys fixes the indices that selectName returns in fromJson: 0 is id,
        // 1 is name, 2 is photos and 3 is has_access_to_private_photos.
        this.options = Options.of("id", "name", "photos", "has_access_to_private_photos");
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
        this.nullableListOfProfilePhotoDTOAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProfilePhotoDTO.class), Util.NO_ANNOTATIONS, "photos");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, Util.NO_ANNOTATIONS, "privatePhotosAccess");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MatchDTO)";
    }

    @Override
    public final MatchDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // These boxed locals start as null, so after the loop a null means the key never appeared.
        // A repeated key overwrites the earlier value.
        Long l = null;
        String name = null;
        List<ProfilePhotoDTO> listFromJson = null;
        Boolean boolFromJson = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unknown key yields -1, and both its name and its value are skipped, so extra
                // fields in the object are ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    l = (Long) this.longAdapter.fromJson(reader);
                    // An explicit JSON null for id or name is rejected here. An absent key is
                    // caught after the loop with a missing-property error instead.
                    if (l == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    name = (String) this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    // photos and the access flag may be absent or null; both then stay null and
                    // pass straight to the constructor.
                    listFromJson = (List) this.nullableListOfProfilePhotoDTOAdapter.fromJson(reader);
                    break;
                case 3:
                    boolFromJson = (Boolean) this.nullableBooleanAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Example: {"name":"A"} reaches this point with l still null, so it fails on id before
        // name is checked.
        if (l == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        long idValue = l.longValue();
        if (name != null) {
            return new MatchDTO(idValue, name, listFromJson, boolFromJson);
        }
        throw Util.missingProperty("name", "name", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, MatchDTO obj) throws IOException {
        MatchDTO matchDto = (MatchDTO) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused here rather than written as JSON null.
        if (matchDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, Long.valueOf(matchDto.id));
        writer.name("name");
        this.stringAdapter.toJson(writer, matchDto.name);
        writer.name("photos");
        this.nullableListOfProfilePhotoDTOAdapter.toJson(writer, matchDto.photos);
        writer.name("has_access_to_private_photos");
        this.nullableBooleanAdapter.toJson(writer, matchDto.privatePhotosAccess);
        writer.endObject();
    }
}
