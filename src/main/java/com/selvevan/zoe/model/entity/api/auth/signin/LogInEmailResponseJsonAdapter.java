/*
 * Converts LogInEmailResponse to and from a JSON object with an int id and two string keys,
 * access_token and name. The constructor asks the Moshi instance for a primitive-int adapter and
 * for one String adapter, which access_token and name share. fromJson reads into boxed or nullable
 * locals, so null can stand for "not yet seen". It then unboxes id and builds the response only
 * when all three keys were read. toJson boxes id again before handing it to the int adapter.
 */
package com.selvevan.zoe.model.entity.api.auth.signin;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import java.lang.annotation.Annotation;
import java.util.Set;
import java.lang.reflect.Type;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class LogInEmailResponseJsonAdapter extends JsonAdapter<LogInEmailResponse> {

    public static final int $stable = 8;

    /**
     * The indexes that selectName returns are 0 for id, 1 for access_token and 2 for name, and
     * they must match the branches in fromJson.
     */
    private final Options options = Options.of("id", "access_token", "name");
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> stringAdapter;

    public LogInEmailResponseJsonAdapter(Moshi moshi) {
        // Integer.TYPE is the primitive int class, so the adapter is looked up for int rather than
        // Integer.
        Type type = Integer.TYPE;
        Set<Annotation> annotations = Util.NO_ANNOTATIONS;
        this.intAdapter = moshi.adapter(type, annotations, "id");
        this.stringAdapter = moshi.adapter(String.class, annotations, "accessToken");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LogInEmailResponse)";
    }

    @Override
    public LogInEmailResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // id is boxed so that null can mean the key has not been read. It is unboxed only after
        // the presence check below.
        Integer id = null;
        String name = null;
        String accessToken = null;
        while (reader.hasNext()) {
            int option = reader.selectName(this.options);
            // An unmatched key: the name was left unconsumed by selectName, so the name and then
            // its value are skipped.
            if (option == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (option == 0) {
                id = this.intAdapter.fromJson(reader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else if (option == 1) {
                accessToken = this.stringAdapter.fromJson(reader);
                if (accessToken == null) {
                    throw Util.unexpectedNull("accessToken", "access_token", reader);
                }
            } else if (option == 2 && (name = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("name", "name", reader);
            }
        }
        reader.endObject();
        // id is checked and unboxed before the string checks. A body missing every key therefore
        // reports id first.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        int intValue = id.intValue();
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "access_token", reader);
        } else if (name != null) {
            return new LogInEmailResponse(intValue, accessToken, name);
        } else {
            throw Util.missingProperty("name", "name", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, LogInEmailResponse response) throws IOException {
        // Passing null throws the NullPointerException below instead of emitting JSON null.
        if (response != null) {
            writer.beginObject();
            writer.name("id");
            // getId returns a primitive int, which is boxed here because the adapter's type
            // parameter is Integer.
            this.intAdapter.toJson(writer, Integer.valueOf(response.getId()));
            writer.name("access_token");
            this.stringAdapter.toJson(writer, response.getAccessToken());
            writer.name("name");
            this.stringAdapter.toJson(writer, response.getName());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
