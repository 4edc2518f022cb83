/*
 * Converts MatchesDTO to and from a JSON object with the keys matches, loveKeysLeft and
 * loveKeysTimeout. Every field is optional, so fromJson never fails because a key is missing or
 * null. It fills what it finds, skips unknown keys and builds the object from the result. toJson
 * writes the three keys in a fixed order.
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
import java.util.Date;
import java.util.List;


public final class MatchesDTOJsonAdapter extends JsonAdapter<MatchesDTO> {
    private final Options options;
    private final JsonAdapter<List<MatchDTO>> nullableListOfMatchDTOAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<Date> nullableDateAdapter;

    public MatchesDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The indices 0, 1 and 2 from selectName follow this order. These key names must match the
        // @Json names on the MatchesDTO constructor.
        this.options = Options.of("matches", "loveKeysLeft", "loveKeysTimeout");
        // Each element of matches is parsed by the adapter Moshi resolves for MatchDTO, so an
        // error in a single match propagates and ends parsing of the whole object.
        this.nullableListOfMatchDTOAdapter = moshi.adapter(Types.newParameterizedType(List.class, MatchDTO.class), Util.NO_ANNOTATIONS, "matches");
        this.nullableIntAdapter = moshi.adapter(Integer.class, Util.NO_ANNOTATIONS, "powerMessagesLeft");
        // The date format comes from whatever Date adapter the Moshi instance provides.
        this.nullableDateAdapter = moshi.adapter(Date.class, Util.NO_ANNOTATIONS, "powerMessagesTimeout");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MatchesDTO)";
    }

    @Override
    public final MatchesDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        List<MatchDTO> listFromJson = null;
        Integer numFromJson = null;
        Date dateFromJson = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    listFromJson = (List) this.nullableListOfMatchDTOAdapter.fromJson(reader);
                    break;
                case 1:
                    numFromJson = (Integer) this.nullableIntAdapter.fromJson(reader);
                    break;
                case 2:
                    dateFromJson = (Date) this.nullableDateAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // With an empty object {} all three fields are null, and a repeated key keeps its last
        // value.
        return new MatchesDTO(listFromJson, numFromJson, dateFromJson);
    }

    @Override
    public final void toJson(JsonWriter writer, MatchesDTO obj) throws IOException {
        MatchesDTO matchesDto = (MatchesDTO) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (matchesDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("matches");
        this.nullableListOfMatchDTOAdapter.toJson(writer, matchesDto.matches);
        writer.name("loveKeysLeft");
        // A null count or date is handed to the delegate. With Moshi's default of not serializing
        // nulls, the key is then dropped from the output.
        this.nullableIntAdapter.toJson(writer, matchesDto.powerMessagesLeft);
        writer.name("loveKeysTimeout");
        this.nullableDateAdapter.toJson(writer, matchesDto.powerMessagesTimeout);
        writer.endObject();
    }
}
