package com.selbevan.api.powermessages;

import unnamed.AccountScreens;
import unnamed.DataSource;
import unnamed.EmptySet;
import unnamed.JsonAdapter;
import unnamed.JsonOptions;
import unnamed.JsonReader;
import unnamed.JsonUtil;
import unnamed.JsonWriter;
import unnamed.StringBuilderFinisher;

/**
 * "powermessage" and "profile" must both be present and non-null. Keys may come in any order, and
 * unknown keys are skipped.
 */
public final class PowerMessageDTOJsonAdapter extends JsonAdapter<PowerMessageDTO> {
    private final JsonOptions options;
    private final JsonAdapter<PowerMessageProfileDTO> powerMessageProfileDTOAdapter;
    private final JsonAdapter<String> stringAdapter;

    public PowerMessageDTOJsonAdapter(DataSource moshi) {
        AccountScreens.checkNotNullParameter(moshi, "moshi");
        // The option order sets the indexes tested in fromJson: 0 is "powermessage" and 1 is
        // "profile".
        this.options = JsonOptions.of("powermessage", "profile");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "powerMessage");
        this.powerMessageProfileDTOAdapter = moshi.adapter(PowerMessageProfileDTO.class, EmptySet.INSTANCE, "profile");
    }

    @Override
    public PowerMessageDTO fromJson(JsonReader reader) {
        AccountScreens.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String powerMessage = null;
        PowerMessageProfileDTO profile = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                powerMessage = (String) this.stringAdapter.fromJson(reader);
                if (powerMessage == null) {
                    throw JsonUtil.unexpectedNull("powerMessage", "powermessage", reader);
                }
            } else if (index == 1 && (profile = (PowerMessageProfileDTO) this.powerMessageProfileDTOAdapter.fromJson(reader)) == null) {
                throw JsonUtil.unexpectedNull("profile", "profile", reader);
            }
        }
        reader.endObject();
        // Absence is checked after endObject, so the whole object is consumed first. powerMessage
        // is reported before profile when both are missing.
        if (powerMessage == null) {
            throw JsonUtil.missingProperty("powerMessage", "powermessage", reader);
        }
        if (profile != null) {
            return new PowerMessageDTO(powerMessage, profile);
        }
        throw JsonUtil.missingProperty("profile", "profile", reader);
    }

    @Override
    public void toJson(JsonWriter writer, PowerMessageDTO value_) {
        AccountScreens.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Always writes both keys, in the same order as options.
        writer.beginObject();
        writer.name("powermessage");
        this.stringAdapter.toJson(writer, value_.powerMessage);
        writer.name("profile");
        this.powerMessageProfileDTOAdapter.toJson(writer, value_.profile);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 37 is the text's length: 21 for "GeneratedJsonAdapter(", 15 for the type name and 1 for
        // ")".
        return StringBuilderFinisher.build(37, "GeneratedJsonAdapter(PowerMessageDTO)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
