/*
 * Converts LogInFacebookRequest to and from a JSON object with four string keys:
 * facebook_access_token, locale, device_id and device. A single String adapter from the Moshi
 * instance handles every property. fromJson collects the values while walking the object and
 * constructs the request only after endObject, once none of the four is missing. toJson always
 * emits all four keys in the order listed in options. Any other key in the input is ignored.
 */
package com.selvevan.zoe.model.entity.api.auth.signin;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class LogInFacebookRequestJsonAdapter extends JsonAdapter<LogInFacebookRequest> {

    public static final int $stable = 8;

    /**
     * The position of each name is the option number tested in fromJson (0 token, 1 locale, 2
     * device_id, 3 device). Reordering this list without changing those branches would store
     * values in the wrong fields.
     */
    private final Options options = Options.of("facebook_access_token", "locale", "device_id", "device");
    private final JsonAdapter<String> stringAdapter;

    public LogInFacebookRequestJsonAdapter(Moshi moshi) {
        // Every field is a String, so this one adapter is shared across all of them.
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "facebookAccessToken");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LogInFacebookRequest)";
    }

    @Override
    public LogInFacebookRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String device = null;
        String deviceId = null;
        String locale = null;
        String facebookAccessToken = null;
        while (reader.hasNext()) {
            int option = reader.selectName(this.options);
            // -1 is returned for a key not in options. Because the name is still pending, skipName
            // must run before skipValue.
            if (option == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (option == 0) {
                facebookAccessToken = this.stringAdapter.fromJson(reader);
                // A key present with a JSON null value is rejected immediately. A key that is
                // absent is handled by the checks after endObject.
                if (facebookAccessToken == null) {
                    throw Util.unexpectedNull("facebookAccessToken", "facebook_access_token", reader);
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
        // endObject consumes the closing brace before validation, so the reader position has moved
        // past the object when an error is raised.
        reader.endObject();
        // Only the first absent property in this order is reported. Input holding only locale and
        // device fails on facebook_access_token.
        if (facebookAccessToken == null) {
            throw Util.missingProperty("facebookAccessToken", "facebook_access_token", reader);
        } else if (locale == null) {
            throw Util.missingProperty("locale", "locale", reader);
        } else if (deviceId == null) {
            throw Util.missingProperty("deviceId", "device_id", reader);
        } else if (device != null) {
            return new LogInFacebookRequest(facebookAccessToken, locale, deviceId, device);
        } else {
            throw Util.missingProperty("device", "device", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, LogInFacebookRequest request) throws IOException {
        // Writing a null request is refused with a NullPointerException rather than producing JSON
        // null.
        if (request != null) {
            writer.beginObject();
            writer.name("facebook_access_token");
            this.stringAdapter.toJson(writer, request.getFacebookAccessToken());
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
