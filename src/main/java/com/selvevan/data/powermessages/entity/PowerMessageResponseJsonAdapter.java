/*
 * Maps a JSON object with the keys "powermessage" and "profile" to a PowerMessageResponse and
 * back. It reads the text with a String adapter and nests the profile through the
 * PowerMessageProfile adapter supplied by Moshi. Both keys are required and neither may be null,
 * while unknown keys are skipped. toJson writes the two keys in a fixed order.
 */
package com.selvevan.data.powermessages.entity;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class PowerMessageResponseJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<PowerMessageProfile> powerMessageProfileAdapter;

    public PowerMessageResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("powermessage", "profile");
        this.options = readerOptions;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        JsonAdapter<String> adapter = moshi.adapter(String.class, noAnnotations, "powerMessage");
        this.stringAdapter = adapter;
        // Resolved through Moshi, so the nested object is parsed by whatever adapter Moshi returns
        // for PowerMessageProfile.
        JsonAdapter<PowerMessageProfile> adapter2 = moshi.adapter(PowerMessageProfile.class, noAnnotations, "profile");
        this.powerMessageProfileAdapter = adapter2;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String powerMessage = null;
        PowerMessageProfile powerMessageProfile = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                String value = stringAdapter.fromJson(reader);
                if (value == null) {
                    // The arguments are the property name followed by the JSON key; for this field
                    // the two differ only in case.
                    throw Util.unexpectedNull("powerMessage", "powermessage", reader);
                }
                powerMessage = value;
            } else if (index == 1) {
                // Keys are accepted in any order because each value is held in a local until the
                // object ends. A repeated key keeps its last value.
                powerMessageProfile = powerMessageProfileAdapter.fromJson(reader);
                if (powerMessageProfile == null) {
                    throw Util.unexpectedNull("profile", "profile", reader);
                }
            }
        }
        reader.endObject();
        // These checks run after endObject, so they fire only for keys that never appeared; a
        // present null was already rejected inside the loop. When both keys are absent, the error
        // names powerMessage because it is checked first.
        if (powerMessage == null) {
            throw Util.missingProperty("powerMessage", "powermessage", reader);
        }
        if (powerMessageProfile != null) {
            return new PowerMessageResponse(powerMessage, powerMessageProfile);
        }
        throw Util.missingProperty("profile", "profile", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PowerMessageResponse powerMessageResponse = (PowerMessageResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(powerMessageResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("powermessage");
        stringAdapter.toJson(writer, powerMessageResponse.powerMessage);
        writer.name("profile");
        powerMessageProfileAdapter.toJson(writer, powerMessageResponse.profile);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PowerMessageResponse)";
    }
}
