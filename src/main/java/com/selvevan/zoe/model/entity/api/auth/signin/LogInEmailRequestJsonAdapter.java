/*
 * Converts LogInEmailRequest to and from a JSON object whose four string keys are email, password,
 * device_id and device. One String adapter, taken from the Moshi instance in the constructor,
 * serves every field. fromJson keeps each value in a local and builds the request only after the
 * object closes and all four values are present. toJson writes the same four keys in a fixed
 * order. When reading, keys outside the options list are skipped.
 */
package com.selvevan.zoe.model.entity.api.auth.signin;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class LogInEmailRequestJsonAdapter extends JsonAdapter<LogInEmailRequest> {

    public static final int $stable = 8;

    /**
     * selectName returns a key's index in this list. The order must stay in step with the branches
     * in fromJson: 0 is email, 1 is password, 2 is device_id and 3 is device.
     */
    private final Options options = Options.of("email", "password", "device_id", "device");
    private final JsonAdapter<String> stringAdapter;

    public LogInEmailRequestJsonAdapter(Moshi moshi) {
        // All four properties are String, so this single adapter is reused for each of them.
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "email");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LogInEmailRequest)";
    }

    @Override
    public LogInEmailRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String device = null;
        String deviceId = null;
        String email = null;
        String password = null;
        while (reader.hasNext()) {
            int option = reader.selectName(this.options);
            // A result of -1 means the key matched no option and the name was not consumed, so the
            // name and its value are both skipped.
            if (option == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (option == 0) {
                email = this.stringAdapter.fromJson(reader);
                // An explicit JSON null fails here. A key that never appears fails only after the
                // loop. If a key repeats, the later value overwrites the earlier one.
                if (email == null) {
                    throw Util.unexpectedNull("email", "email", reader);
                }
            } else if (option == 1) {
                password = this.stringAdapter.fromJson(reader);
                if (password == null) {
                    throw Util.unexpectedNull("password", "password", reader);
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
        reader.endObject();
        // The checks run in field order and throw on the first absent key. For
        // {"email":"a","device":"d"} the error names password, even though device_id is also
        // absent.
        if (email == null) {
            throw Util.missingProperty("email", "email", reader);
        } else if (password == null) {
            throw Util.missingProperty("password", "password", reader);
        } else if (deviceId == null) {
            throw Util.missingProperty("deviceId", "device_id", reader);
        } else if (device != null) {
            return new LogInEmailRequest(email, password, deviceId, device);
        } else {
            throw Util.missingProperty("device", "device", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, LogInEmailRequest request) throws IOException {
        // A null request is not written as JSON null. It falls through to the NullPointerException
        // below.
        if (request != null) {
            writer.beginObject();
            writer.name("email");
            this.stringAdapter.toJson(writer, request.getEmail());
            writer.name("password");
            this.stringAdapter.toJson(writer, request.getPassword());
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
