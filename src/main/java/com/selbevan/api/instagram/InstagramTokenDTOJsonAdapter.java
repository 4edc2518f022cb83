/*
 * Moshi adapter that converts between InstagramTokenDTO and a JSON object with one "access_token"
 * string. The constructor prepares the key lookup and a String adapter once. fromJson scans the
 * keys, skips unknown ones and builds the DTO only after the object closes, while toJson writes
 * the single key back.
 */
package com.selbevan.api.instagram;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class InstagramTokenDTOJsonAdapter extends JsonAdapter<InstagramTokenDTO> {
    private final Options options;
    private final JsonAdapter<String> stringAdapter;

    public InstagramTokenDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("access_token");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
    }

    @Override
    public InstagramTokenDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String token = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 means a key that is not in options; both its name and its value are consumed so
            // the reader stays aligned on the next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (token = (String) this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("token", "access_token", reader);
            }
        }
        reader.endObject();
        if (token != null) {
            return new InstagramTokenDTO(token);
        }
        // Reached when the object had no "access_token" key, for example {} or an object with only
        // unknown keys.
        throw Util.missingProperty("token", "access_token", reader);
    }

    @Override
    public void toJson(JsonWriter writer, InstagramTokenDTO value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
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
        return "GeneratedJsonAdapter(InstagramTokenDTO)";
    }
}
