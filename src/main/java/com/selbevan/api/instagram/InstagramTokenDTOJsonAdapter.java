package com.selbevan.api.instagram;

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
 * Reads and writes InstagramTokenDTO as an object with one required "access_token" string.
 */
public final class InstagramTokenDTOJsonAdapter extends JsonAdapter<InstagramTokenDTO> {
    private final JsonOptions options;
    private final JsonAdapter<String> stringAdapter;

    public InstagramTokenDTOJsonAdapter(DataSource moshi) {
        AccountScreens.checkNotNullParameter(moshi, "moshi");
        this.options = JsonOptions.of("access_token");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
    }

    @Override
    public InstagramTokenDTO fromJson(JsonReader reader) {
        AccountScreens.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String token = null;
        while (reader.hasNext()) {
            // Names other than "access_token" give -1 and are skipped with their values. A
            // repeated "access_token" keeps the last value.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (token = (String) this.stringAdapter.fromJson(reader)) == null) {
                throw JsonUtil.unexpectedNull("token", "access_token", reader);
            }
        }
        reader.endObject();
        // A null token here means the key never appeared. An explicit JSON null has already failed
        // inside the loop.
        if (token != null) {
            return new InstagramTokenDTO(token);
        }
        throw JsonUtil.missingProperty("token", "access_token", reader);
    }

    @Override
    public void toJson(JsonWriter writer, InstagramTokenDTO value_) {
        AccountScreens.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("access_token");
        this.stringAdapter.toJson(writer, value_.token);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 39 is the text's length: 21 for "GeneratedJsonAdapter(", 17 for the type name and 1 for
        // ")".
        return StringBuilderFinisher.build(39, "GeneratedJsonAdapter(InstagramTokenDTO)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
