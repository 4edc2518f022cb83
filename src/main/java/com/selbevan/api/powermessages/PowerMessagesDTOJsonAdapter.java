package com.selbevan.api.powermessages;

import java.util.List;

import unnamed.AccountScreens;
import unnamed.DataSource;
import unnamed.EmptySet;
import unnamed.JsonAdapter;
import unnamed.JsonOptions;
import unnamed.JsonReader;
import unnamed.JsonUtil;
import unnamed.JsonWriter;
import unnamed.StringBuilderFinisher;
import unnamed.StringUtils;

/**
 * Converts an object with a single required "powermessages" array of PowerMessageDTO.
 */
public final class PowerMessagesDTOJsonAdapter extends JsonAdapter<PowerMessagesDTO> {
    private final JsonAdapter<List<PowerMessageDTO>> listOfPowerMessageDTOAdapter;
    private final JsonOptions options;

    public PowerMessagesDTOJsonAdapter(DataSource moshi) {
        AccountScreens.checkNotNullParameter(moshi, "moshi");
        this.options = JsonOptions.of("powermessages");
        // Each element goes through the PowerMessageDTO adapter, so one element missing a field
        // fails the whole read.
        this.listOfPowerMessageDTOAdapter = moshi.adapter(StringUtils.listTypeOf(PowerMessageDTO.class), EmptySet.INSTANCE, "powerMessages");
    }

    @Override
    public PowerMessagesDTO fromJson(JsonReader reader) {
        AccountScreens.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List powerMessages = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (powerMessages = (List) this.listOfPowerMessageDTOAdapter.fromJson(reader)) == null) {
                throw JsonUtil.unexpectedNull("powerMessages", "powermessages", reader);
            }
        }
        reader.endObject();
        if (powerMessages != null) {
            return new PowerMessagesDTO(powerMessages);
        }
        throw JsonUtil.missingProperty("powerMessages", "powermessages", reader);
    }

    @Override
    public void toJson(JsonWriter writer, PowerMessagesDTO value_) {
        AccountScreens.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("powermessages");
        this.listOfPowerMessageDTOAdapter.toJson(writer, value_.powerMessages);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 38 is the text's length: 21 for "GeneratedJsonAdapter(", 16 for the type name and 1 for
        // ")".
        return StringBuilderFinisher.build(38, "GeneratedJsonAdapter(PowerMessagesDTO)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
