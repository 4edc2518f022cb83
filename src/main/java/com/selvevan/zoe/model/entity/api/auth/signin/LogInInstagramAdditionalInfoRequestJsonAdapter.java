/*
 * Converts LogInInstagramAdditionalInfoRequest to and from a JSON object with three string keys:
 * name, birthday and gender. One String adapter from the Moshi instance handles all three.
 * fromJson gathers the values, skipping unknown keys, and builds the request only once the object
 * is closed and every key has been read. toJson writes name, birthday and gender in that order.
 */
package com.selvevan.zoe.model.entity.api.auth.signin;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class LogInInstagramAdditionalInfoRequestJsonAdapter extends JsonAdapter<LogInInstagramAdditionalInfoRequest> {

    public static final int $stable = 8;

    /**
     * selectName yields 0 for name, 1 for birthday and 2 for gender, and these values are what the
     * branches in fromJson test.
     */
    private final Options options = Options.of("name", "birthday", "gender");
    private final JsonAdapter<String> stringAdapter;

    public LogInInstagramAdditionalInfoRequestJsonAdapter(Moshi moshi) {
        // The same adapter is used for birthday and gender as well as name, because all three are
        // String.
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LogInInstagramAdditionalInfoRequest)";
    }

    @Override
    public LogInInstagramAdditionalInfoRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String gender = null;
        String birthday = null;
        String name = null;
        while (reader.hasNext()) {
            int option = reader.selectName(this.options);
            // An unmatched key leaves its name unread, so the name is skipped and then its value.
            if (option == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (option == 0) {
                name = this.stringAdapter.fromJson(reader);
                // An explicit null value fails here. An absent key fails after the loop. A
                // repeated key keeps the last value.
                if (name == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else if (option == 1) {
                birthday = this.stringAdapter.fromJson(reader);
                if (birthday == null) {
                    throw Util.unexpectedNull("birthday", "birthday", reader);
                }
            } else if (option == 2 && (gender = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("gender", "gender", reader);
            }
        }
        reader.endObject();
        // The checks run in field order, so {"gender":"x"} reports name as missing, not birthday.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (birthday == null) {
            throw Util.missingProperty("birthday", "birthday", reader);
        } else if (gender != null) {
            return new LogInInstagramAdditionalInfoRequest(name, birthday, gender);
        } else {
            throw Util.missingProperty("gender", "gender", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, LogInInstagramAdditionalInfoRequest request) throws IOException {
        // A null argument ends in the NullPointerException below and nothing is written.
        if (request != null) {
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, request.getName());
            writer.name("birthday");
            this.stringAdapter.toJson(writer, request.getBirthday());
            writer.name("gender");
            this.stringAdapter.toJson(writer, request.getGender());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
