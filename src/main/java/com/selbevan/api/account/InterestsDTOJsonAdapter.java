/*
 * Moshi adapter that maps InterestsDTO to a JSON object with one array of strings under "keys".
 * fromJson skips every other key, delegates the array to a List<String> adapter and requires the
 * key to be present and non-null; toJson writes the list back under the same name.
 */
package com.selbevan.api.account;

import java.io.IOException;
import com.squareup.moshi.Types;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;

public final class InterestsDTOJsonAdapter extends JsonAdapter {
    private final JsonAdapter listOfStringAdapter;
    private final Options options;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null until "keys" is read; an empty array yields an empty list, which passes both
        // null checks.
        List keys = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    keys = (List)this.listOfStringAdapter.fromJson(reader);
                    if (keys == null) {
                        throw Util.unexpectedNull("keys", "keys", reader);
                    }
            }
        }

        reader.endObject();
        // Reached for an object such as {"other":1}, where the only key was skipped.
        if (keys == null) {
            throw Util.missingProperty("keys", "keys", reader);
        } else {
            return new InterestsDTO(keys);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        InterestsDTO dto = (InterestsDTO)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("keys");
            // The stored list is written element by element by the same collection adapter used
            // for reading.
            this.listOfStringAdapter.toJson(writer, dto.keys);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(InterestsDTO)";
    }

    public InterestsDTOJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of(new String[]{"keys"});
        // Types.newParameterizedType builds the List<String> type so that Moshi picks a collection
        // adapter reading each element as a string.
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "keys");
    }
}
