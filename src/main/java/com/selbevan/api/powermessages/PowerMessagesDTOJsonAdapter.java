/*
 * Moshi adapter for the top-level object that holds the "powermessages" array. A list adapter for
 * the parameterized type List<PowerMessageDTO> is resolved once. Each array element is then parsed
 * by the adapter Moshi supplies for PowerMessageDTO, which in turn parses its profile. Unknown
 * keys are skipped, and the list must be present and non-null.
 */
package com.selbevan.api.powermessages;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Types;
import java.util.List;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class PowerMessagesDTOJsonAdapter extends JsonAdapter<PowerMessagesDTO> {
    private final JsonAdapter<List<PowerMessageDTO>> listOfPowerMessageDTOAdapter;
    private final Options options;

    public PowerMessagesDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("powermessages");
        // Types.newParameterizedType keeps the element type, which a plain List.class lookup would
        // lose, so Moshi can choose the element adapter.
        this.listOfPowerMessageDTOAdapter = moshi.adapter(Types.newParameterizedType(List.class, PowerMessageDTO.class), EmptySet.INSTANCE, "powerMessages");
    }

    @Override
    public PowerMessagesDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List powerMessages = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (powerMessages = (List) this.listOfPowerMessageDTOAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("powerMessages", "powermessages", reader);
            }
        }
        reader.endObject();
        if (powerMessages != null) {
            return new PowerMessagesDTO(powerMessages);
        }
        throw Util.missingProperty("powerMessages", "powermessages", reader);
    }

    @Override
    public void toJson(JsonWriter writer, PowerMessagesDTO value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("powermessages");
        // Each element is written by the same list adapter used for reading, so the output has the
        // same shape as the input.
        this.listOfPowerMessageDTOAdapter.toJson(writer, value_.powerMessages);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PowerMessagesDTO)";
    }
}
