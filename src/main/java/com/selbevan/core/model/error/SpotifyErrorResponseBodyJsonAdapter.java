/*
 * Converts SpotifyErrorResponseBody to and from a JSON object with the required keys "status" and
 * "message". Moshi supplies an int adapter and a string adapter once, in the constructor. fromJson
 * reads keys in any order into nullable locals, skips unknown keys, and fails on an explicit null
 * or a missing key. toJson always writes status first and then message.
 */
package com.selbevan.core.model.error;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import java.lang.annotation.Annotation;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class SpotifyErrorResponseBodyJsonAdapter extends JsonAdapter<SpotifyErrorResponseBody> {
    private final Options options;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> stringAdapter;

    public SpotifyErrorResponseBodyJsonAdapter(Moshi moshi) {
        Set<? extends Annotation> emptySet;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The indexes returned by selectName follow this order: status 0, message 1, and anything
        // else -1.
        this.options = Options.of("status", "message");
        Class cls = Integer.TYPE;
        emptySet = EmptySet.INSTANCE;
        // Integer.TYPE requests the primitive int adapter, but the result is still typed
        // JsonAdapter<Integer>, so values come back boxed.
        this.intAdapter = moshi.adapter(cls, emptySet, "status");
        emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "message");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(46);
        builder.append("GeneratedJsonAdapter(SpotifyErrorResponseBody)");
        String sb = builder.toString();
        return sb;
    }

    @Override
    public SpotifyErrorResponseBody fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null until its key is seen, which lets the checks after endObject tell an absent
        // key from a present one.
        Integer status = null;
        String message = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1: {
                    reader.skipName();
                    // Skipping the name and then the value leaves the reader at the next key, so
                    // extra fields in the object do not break parsing.
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    Object fromJson = this.intAdapter.fromJson(reader);
                    if (fromJson == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                    status = (Integer) fromJson;
                    continue;
                }
                // As the last case it needs no continue: control leaves the switch and the loop
                // resumes.
                case 1: {
                    message = (String) this.stringAdapter.fromJson(reader);
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader);
                    }
                }
            }
        }
        reader.endObject();
        // For input {"message":"x"} this throws missingProperty for status, while {"status":null}
        // would already have failed inside the loop.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader);
        }
        int statusValue = (int) status;
        if (message == null) {
            throw Util.missingProperty("message", "message", reader);
        }
        return new SpotifyErrorResponseBody(statusValue, message);
    }

    @Override
    public void toJson(JsonWriter writer, SpotifyErrorResponseBody value_) throws IOException {
        SpotifyErrorResponseBody spotifyErrorResponseBody = value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (spotifyErrorResponseBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("status");
        this.intAdapter.toJson(writer, spotifyErrorResponseBody.status);
        writer.name("message");
        this.stringAdapter.toJson(writer, spotifyErrorResponseBody.message);
        writer.endObject();
    }
}
