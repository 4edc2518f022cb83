/*
 * Converts SwipesDTO to and from a JSON object whose single key, swipes, holds an array parsed
 * element by element by Moshi's adapter for SwipeDTO. fromJson requires that key with a non-null
 * value and ignores any other keys. toJson writes the single key.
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
import java.util.List;


public final class SwipesDTOJsonAdapter extends JsonAdapter<SwipesDTO> {
    private final Options options;
    private final JsonAdapter<List<SwipeDTO>> listOfSwipeDTOAdapter;

    public SwipesDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("swipes");
        this.listOfSwipeDTOAdapter = moshi.adapter(Types.newParameterizedType(List.class, SwipeDTO.class), Util.NO_ANNOTATIONS, "swipes");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SwipesDTO)";
    }

    @Override
    public final SwipesDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        List<SwipeDTO> listFromJson = null;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (listFromJson = (List) this.listOfSwipeDTOAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("swipes", "swipes", reader);
            }
        }
        reader.endObject();
        // Reaching here with listFromJson null means the key never appeared, as in {}. That yields
        // a missing-property error rather than an empty wrapper.
        if (listFromJson != null) {
            return new SwipesDTO(listFromJson);
        }
        throw Util.missingProperty("swipes", "swipes", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, SwipesDTO obj) throws IOException {
        SwipesDTO swipesDto = (SwipesDTO) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null wrapper is rejected instead of being written as JSON null.
        if (swipesDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("swipes");
        this.listOfSwipeDTOAdapter.toJson(writer, swipesDto.swipes);
        writer.endObject();
    }
}
