/*
 * Reads and writes LegacyProfilesDTO as a JSON object with a required "profiles" array and a
 * required "total" integer. The list adapter comes from Moshi for List<LegacyPublicProfileDTO>, so
 * each element is parsed by whatever adapter Moshi supplies for that element type. Both values are
 * gathered into nullable locals during the loop and checked only after endObject, which keeps
 * explicit nulls apart from absent keys.
 */
package com.selbevan.api.profile;

import java.io.IOException;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Types;
import java.util.List;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;

public final class LegacyProfilesDTOJsonAdapter extends JsonAdapter<LegacyProfilesDTO> {
    private final JsonAdapter<List<LegacyPublicProfileDTO>> listOfLegacyPublicProfileDTOAdapter;

    private final JsonAdapter<Integer> intAdapter;

    private final Options options;

    public LegacyProfilesDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options of = Options.of("profiles", "total");
        this.options = of;
        // The parameterized type keeps the element type, which a raw List.class would lose, so
        // Moshi can choose an element adapter.
        Type listType = Types.newParameterizedType(List.class, LegacyPublicProfileDTO.class);
        JsonAdapter<List<LegacyPublicProfileDTO>> adapter = moshi.adapter(listType, EmptySet.INSTANCE, "profiles");
        this.listOfLegacyPublicProfileDTOAdapter = adapter;
        JsonAdapter<Integer> adapter2 = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "total");
        this.intAdapter = adapter2;
    }

    @Override
    public final LegacyProfilesDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        List<LegacyPublicProfileDTO> list = null;
        while (reader.hasNext()) {
            int selectIndex = reader.selectName(this.options);
            // Unknown keys are skipped; a repeated key overwrites the earlier value.
            if (selectIndex == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectIndex == 0) {
                list = (List<LegacyPublicProfileDTO>) this.listOfLegacyPublicProfileDTOAdapter.fromJson(reader);
                // An empty JSON array gives an empty list and passes. Only a JSON null fails here.
                if (list == null) {
                    throw Util.unexpectedNull("profiles", "profiles", reader);
                }
            } else if (selectIndex == 1) {
                num = (Integer) this.intAdapter.fromJson(reader);
                if (num == null) {
                    throw Util.unexpectedNull("total", "total", reader);
                }
            }
        }
        reader.endObject();
        // profiles is checked first, so an object missing both keys reports profiles.
        if (list == null) {
            throw Util.missingProperty("profiles", "profiles", reader);
        }
        if (num != null) {
            return new LegacyProfilesDTO(list, num.intValue());
        }
        throw Util.missingProperty("total", "total", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, LegacyProfilesDTO value_) throws IOException {
        LegacyProfilesDTO legacyProfilesDTO = (LegacyProfilesDTO) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (legacyProfilesDTO == null) {
            // Null input is rejected; callers that may pass null need the nullSafe wrapper.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("profiles");
        // The same list adapter that reads the array in fromJson writes it here.
        this.listOfLegacyPublicProfileDTOAdapter.toJson(writer, legacyProfilesDTO.profiles);
        writer.name("total");
        this.intAdapter.toJson(writer, Integer.valueOf(legacyProfilesDTO.total));
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 39 is the length of "GeneratedJsonAdapter(LegacyProfilesDTO)": 20 + 1 + 17 + 1.
        StringBuilder sb = new StringBuilder(39);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("LegacyProfilesDTO");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }
}
