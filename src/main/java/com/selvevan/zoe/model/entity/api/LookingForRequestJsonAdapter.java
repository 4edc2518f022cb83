/*
 * Serialises a LookingForRequest as {"keys":[...]} and parses it back, with a list-of-string
 * adapter handling the array. The parse loop skips unrecognised members and requires a non-null
 * "keys" array before it builds the request.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Types;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class LookingForRequestJsonAdapter extends JsonAdapter<LookingForRequest> {
    public static final int $stable = 8;
    private final Options options;
    private final JsonAdapter<List<String>> listOfStringAdapter;

    public LookingForRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("keys");
        // Asking for the parameterized List<String> type, rather than the raw List class, gives an
        // adapter whose elements are read as strings.
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "keys");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LookingForRequest)";
    }

    @Override
    public LookingForRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<String> list = null;
        while (reader.hasNext()) {
            int M = reader.selectName(this.options);
            if (M == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (M == 0 && (list = this.listOfStringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("keys", "keys", reader);
            }
        }
        reader.endObject();
        // For {} this check fails with a missing-property error, while {"keys":[]} succeeds with
        // an empty list.
        if (list != null) {
            return new LookingForRequest(list);
        }
        throw Util.missingProperty("keys", "keys", reader);
    }

    @Override
    public void toJson(JsonWriter writer, LookingForRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            // The written output always has exactly one member; a request with keys a and b
            // becomes {"keys":["a","b"]}.
            writer.beginObject();
            writer.name("keys");
            this.listOfStringAdapter.toJson(writer, value_.getKeys());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
