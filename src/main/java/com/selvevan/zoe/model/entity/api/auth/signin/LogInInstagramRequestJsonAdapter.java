/*
 * Converts LogInInstagramRequest to and from a JSON object with the string keys
 * instagram_access_token, locale, device_id and device. The constructor obtains one String adapter
 * from the Moshi instance and reuses it for all four. fromJson walks the object, ignoring keys it
 * does not list, and constructs the request only after confirming that each of the four was
 * present. toJson writes the keys in the same order they appear in options.
 */
package com.selvevan.zoe.model.entity.api.auth.signin;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class LogInInstagramRequestJsonAdapter extends JsonAdapter<LogInInstagramRequest> {

    public static final int $stable = 8;

    /**
     * The index of each name is what selectName returns (0 token, 1 locale, 2 device_id, 3
     * device). The branches in fromJson rely on this order.
     */
    private final Options options = Options.of("instagram_access_token", "locale", "device_id", "device");
    private final JsonAdapter<String> stringAdapter;

    public LogInInstagramRequestJsonAdapter(Moshi moshi) {
        // All four properties share this adapter because each is a String.
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "instagramAccessToken");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LogInInstagramRequest)";
    }

    @Override
    public LogInInstagramRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String device = null;
        String deviceId = null;
        String locale = null;
        String instagramAccessToken = null;
        while (reader.hasNext()) {
            int option = reader.selectName(this.options);
            // When no option matches, -1 comes back and the name has not been consumed, so the
            // name is skipped before its value.
            if (option == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (option == 0) {
                instagramAccessToken = this.stringAdapter.fromJson(reader);
                // A JSON null for a known key throws here as unexpected. A key missing entirely
                // throws later as missing. A duplicated key keeps its last value.
                if (instagramAccessToken == null) {
                    throw Util.unexpectedNull("instagramAccessToken", "instagram_access_token", reader);
                }
            } else if (option == 1) {
                locale = this.stringAdapter.fromJson(reader);
                if (locale == null) {
                    throw Util.unexpectedNull("locale", "locale", reader);
                }
            } else if (option == 2) {
                deviceId = this.stringAdapter.fromJson(reader);
                if (deviceId == null) {
                    throw Util.unexpectedNull("deviceId", "device_id", reader);
                }
            } else if (option == 3 && (device = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("device", "device", reader);
            }
        }
        // The closing brace is consumed before validation, so any missing-property error is raised
        // after the whole object has been read.
        reader.endObject();
        // Validation stops at the first absent key in this order. An object with only device_id
        // and device reports instagram_access_token.
        if (instagramAccessToken == null) {
            throw Util.missingProperty("instagramAccessToken", "instagram_access_token", reader);
        } else if (locale == null) {
            throw Util.missingProperty("locale", "locale", reader);
        } else if (deviceId == null) {
            throw Util.missingProperty("deviceId", "device_id", reader);
        } else if (device != null) {
            return new LogInInstagramRequest(instagramAccessToken, locale, deviceId, device);
        } else {
            throw Util.missingProperty("device", "device", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, LogInInstagramRequest request) throws IOException {
        // A null request cannot be written and leads to the NullPointerException below.
        if (request != null) {
            writer.beginObject();
            writer.name("instagram_access_token");
            this.stringAdapter.toJson(writer, request.getInstagramAccessToken());
            writer.name("locale");
            this.stringAdapter.toJson(writer, request.getLocale());
            writer.name("device_id");
            this.stringAdapter.toJson(writer, request.getDeviceId());
            writer.name("device");
            this.stringAdapter.toJson(writer, request.getDevice());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
