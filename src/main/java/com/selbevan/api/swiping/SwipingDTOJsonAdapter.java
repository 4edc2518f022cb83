/*
 * Converts SwipingDTO to and from a JSON object with the single key profiles, whose array is
 * handled by the adapter Moshi resolves for LegacyPublicProfileDTO. fromJson skips unknown keys,
 * requires profiles to be present and non-null, and passes the list to the constructor. toJson
 * writes the one key back.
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
import com.selbevan.api.profile.LegacyPublicProfileDTO;

import java.util.List;


public final class SwipingDTOJsonAdapter extends JsonAdapter<SwipingDTO> {
    private final Options options;
    private final JsonAdapter<List<LegacyPublicProfileDTO>> listOfLegacyPublicProfileDTOAdapter;

    public SwipingDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns 0 only for profiles; every other key yields -1 and is skipped along
        // with its value.
        this.options = Options.of("profiles");
        this.listOfLegacyPublicProfileDTOAdapter = moshi.adapter(Types.newParameterizedType(List.class, LegacyPublicProfileDTO.class), Util.NO_ANNOTATIONS, "profiles");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SwipingDTO)";
    }

    @Override
    public final SwipingDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        List<LegacyPublicProfileDTO> listFromJson = null;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (listFromJson = (List) this.listOfLegacyPublicProfileDTOAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("profiles", "profiles", reader);
            }
        }
        reader.endObject();
        if (listFromJson != null) {
            return new SwipingDTO(listFromJson);
        }
        // Reached only when no profiles key was seen, so an empty object fails instead of
        // producing an empty list.
        throw Util.missingProperty("profiles", "profiles", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, SwipingDTO obj) throws IOException {
        SwipingDTO swipingDto = (SwipingDTO) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is refused; wrapping this adapter with nullSafe is how to write it as JSON null.
        if (swipingDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("profiles");
        this.listOfLegacyPublicProfileDTOAdapter.toJson(writer, swipingDto.profiles);
        writer.endObject();
    }
}
