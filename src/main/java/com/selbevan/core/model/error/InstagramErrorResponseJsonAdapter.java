/*
 * Converts InstagramErrorResponse to and from a JSON object whose single required key "error"
 * holds the body. The nested object is handed to the body adapter that Moshi supplies, so the
 * rules for code, type and message are enforced there. fromJson ignores any other keys and fails
 * if "error" is absent or null. toJson writes just that one key.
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

public final class InstagramErrorResponseJsonAdapter extends JsonAdapter<InstagramErrorResponse> {
    /**
     * With only one name, selectName yields 0 for "error" and -1 for every other key.
     */
    private final Options options = Options.of("error");
    private final JsonAdapter<InstagramErrorResponseBody> instagramErrorResponseBodyAdapter;

    public InstagramErrorResponseJsonAdapter(Moshi moshi) {
        Set<? extends Annotation> emptySet;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        emptySet = EmptySet.INSTANCE;
        // Resolved through Moshi at construction, so the body's own adapter, with its checks,
        // handles the nested object.
        this.instagramErrorResponseBodyAdapter = moshi.adapter(InstagramErrorResponseBody.class, emptySet, "errorBody");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(44);
        builder.append("GeneratedJsonAdapter(InstagramErrorResponse)");
        String sb = builder.toString();
        return sb;
    }

    @Override
    public InstagramErrorResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        InstagramErrorResponseBody errorBody = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    // break exits only the switch, not the while loop, so scanning continues with
                    // the next key.
                    break;
                }
                case 0: {
                    Object fromJson = this.instagramErrorResponseBodyAdapter.fromJson(reader);
                    // Triggered by "error": null; an absent key is caught after the loop instead.
                    if (fromJson == null) {
                        throw Util.unexpectedNull("errorBody", "error", reader);
                    }
                    errorBody = (InstagramErrorResponseBody) fromJson;
                }
            }
        }
        reader.endObject();
        if (errorBody == null) {
            throw Util.missingProperty("errorBody", "error", reader);
        }
        return new InstagramErrorResponse(errorBody);
    }

    @Override
    public void toJson(JsonWriter writer, InstagramErrorResponse value_) throws IOException {
        InstagramErrorResponse instagramErrorResponse = value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (instagramErrorResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // The name is written before delegating, so the body adapter emits the nested object as
        // this name's value.
        writer.beginObject();
        writer.name("error");
        this.instagramErrorResponseBodyAdapter.toJson(writer, instagramErrorResponse.errorBody);
        writer.endObject();
    }
}
