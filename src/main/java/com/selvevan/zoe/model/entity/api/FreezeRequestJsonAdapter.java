/*
 * Converts a FreezeRequest to and from a JSON object with one boolean member named "freeze". The
 * constructor looks up the boolean adapter and the key table once, and fromJson and toJson reuse
 * them on every call. Reading fails unless the key is present with a non-null value.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class FreezeRequestJsonAdapter extends JsonAdapter<FreezeRequest> {
    public static final int $stable = 8;
    private final Options options;
    private final JsonAdapter<Boolean> booleanAdapter;

    public FreezeRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Key table for selectName: "freeze" maps to index 0, and any other key yields -1.
        this.options = Options.of("freeze");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "freeze");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FreezeRequest)";
    }

    @Override
    public FreezeRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean bool = null;
        while (reader.hasNext()) {
            // If "freeze" appears more than once, each value is read in turn, so the last one
            // wins; {"freeze":false,"freeze":true} gives true.
            int M = reader.selectName(this.options);
            if (M == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (M == 0 && (bool = this.booleanAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("freeze", "freeze", reader);
            }
        }
        reader.endObject();
        // This check runs only after endObject, so an object without "freeze", such as {}, fails
        // with a missing-property error instead of building a request.
        if (bool != null) {
            return new FreezeRequest(bool.booleanValue());
        }
        throw Util.missingProperty("freeze", "freeze", reader);
    }

    @Override
    public void toJson(JsonWriter writer, FreezeRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            writer.beginObject();
            writer.name("freeze");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getFreeze()));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
