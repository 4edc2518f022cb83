/*
 * Turns an InterestsRequest into {"keys":[...]} and back, handing the array itself to a
 * list-of-string adapter built from a parameterized List<String> type. Unknown members are
 * skipped; "keys" is required and may not be JSON null.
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

public final class InterestsRequestJsonAdapter extends JsonAdapter<InterestsRequest> {
    public static final int $stable = 8;
    private final Options options;
    private final JsonAdapter<List<String>> listOfStringAdapter;

    public InterestsRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("keys");
        // Building List<String> as a parameterized type lets Moshi pick a collection adapter whose
        // elements are read as strings.
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "keys");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(InterestsRequest)";
    }

    @Override
    public InterestsRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<String> list = null;
        while (reader.hasNext()) {
            // Only index 0, "keys", is recognised; other keys give -1, and their values are
            // skipped whole, arrays and objects included.
            int M = reader.selectName(this.options);
            if (M == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (M == 0 && (list = this.listOfStringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("keys", "keys", reader);
            }
        }
        reader.endObject();
        // An object with no "keys" member, such as {}, ends here with a missing-property error; an
        // empty array [] passes and yields an empty list.
        if (list != null) {
            return new InterestsRequest(list);
        }
        throw Util.missingProperty("keys", "keys", reader);
    }

    @Override
    public void toJson(JsonWriter writer, InterestsRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            writer.beginObject();
            writer.name("keys");
            this.listOfStringAdapter.toJson(writer, value_.getKeys());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
