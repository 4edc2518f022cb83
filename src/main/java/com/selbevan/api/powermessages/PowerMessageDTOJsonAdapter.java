/*
 * Moshi adapter that maps PowerMessageDTO to a JSON object with "powermessage" and "profile" keys.
 * It gets a String adapter and a profile adapter from the Moshi instance, so the profile is parsed
 * by whichever adapter Moshi supplies for PowerMessageProfileDTO. fromJson accepts the two keys in
 * any order and checks that both are present only after the object ends.
 */
package com.selbevan.api.powermessages;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class PowerMessageDTOJsonAdapter extends JsonAdapter<PowerMessageDTO> {
    private final Options options;
    private final JsonAdapter<PowerMessageProfileDTO> powerMessageProfileDTOAdapter;
    private final JsonAdapter<String> stringAdapter;

    public PowerMessageDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here fixes the selectName indices: 0 for "powermessage" and 1 for "profile".
        this.options = Options.of("powermessage", "profile");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "powerMessage");
        this.powerMessageProfileDTOAdapter = moshi.adapter(PowerMessageProfileDTO.class, EmptySet.INSTANCE, "profile");
    }

    @Override
    public PowerMessageDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String powerMessage = null;
        PowerMessageProfileDTO profile = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys are skipped, so extra fields in the input do not make parsing fail.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // A JSON null value is read back as null and rejected here as unexpectedNull, so
                // it is never reported as a missing key.
                powerMessage = (String) this.stringAdapter.fromJson(reader);
                if (powerMessage == null) {
                    throw Util.unexpectedNull("powerMessage", "powermessage", reader);
                }
            } else if (index == 1 && (profile = (PowerMessageProfileDTO) this.powerMessageProfileDTOAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("profile", "profile", reader);
            }
        }
        reader.endObject();
        // Missing keys are checked in declaration order, so an input lacking both keys reports
        // "powermessage" first.
        if (powerMessage == null) {
            throw Util.missingProperty("powerMessage", "powermessage", reader);
        }
        if (profile != null) {
            return new PowerMessageDTO(powerMessage, profile);
        }
        throw Util.missingProperty("profile", "profile", reader);
    }

    @Override
    public void toJson(JsonWriter writer, PowerMessageDTO value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Both keys are always written, in the order the reader recognises but does not require.
        writer.beginObject();
        writer.name("powermessage");
        this.stringAdapter.toJson(writer, value_.powerMessage);
        writer.name("profile");
        this.powerMessageProfileDTOAdapter.toJson(writer, value_.profile);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PowerMessageDTO)";
    }
}
