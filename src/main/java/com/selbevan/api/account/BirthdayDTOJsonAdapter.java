/*
 * Moshi adapter that reads and writes BirthdayDTO as a JSON object with one string key. The
 * constructor builds the key table and the string adapter. fromJson scans every key, keeping only
 * "birthday" and skipping the rest, then builds the DTO, while toJson writes that one key back. A
 * missing key or a null value ends in a JsonDataException rather than a DTO with a null field.
 */
package com.selbevan.api.account;

import java.io.IOException;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;

public final class BirthdayDTOJsonAdapter extends JsonAdapter {
    private final JsonAdapter stringAdapter;
    private final Options options;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String birthday = null;

        while(reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key; the index
            // must match the case labels, so reordering the options array breaks the mapping.
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value.
                    birthday = (String)this.stringAdapter.fromJson(reader);
                    if (birthday == null) {
                        throw Util.unexpectedNull("birthday", "birthday", reader);
                    }
            }
        }

        reader.endObject();
        // Reached when the key never appeared at all; a JSON null was already rejected inside the
        // loop.
        if (birthday == null) {
            throw Util.missingProperty("birthday", "birthday", reader);
        } else {
            return new BirthdayDTO(birthday);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        BirthdayDTO dto = (BirthdayDTO)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("birthday");
            this.stringAdapter.toJson(writer, dto.birthday);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(BirthdayDTO)";
    }

    public BirthdayDTOJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of(new String[]{"birthday"});
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "birthday");
    }
}
