package com.selvevan.zoe.model.entity.api;

import java.util.List;

import unnamed.DefinitionHelper;
import unnamed.EmptySet;
import unnamed.Intrinsics;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.Options;
import unnamed.StringUtils;
import unnamed.Util;

/**
 * Reads and writes {"keys": [...]} for InterestsRequest. keys is required and may not be null.
 */
public final class InterestsRequestJsonAdapter extends JsonAdapter<InterestsRequest> {
    public static final int $stable = 8;
    private final Options options;
    private final JsonAdapter<List<String>> listOfStringAdapter;

    public InterestsRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("keys");
        this.listOfStringAdapter = moshi.adapter(StringUtils.listTypeOf(String.class), EmptySet.INSTANCE, "keys");
    }

    @Override
    public String toString() {
        // 38 is 21 for the prefix, 16 for the class name and 1 for ")".
        return DefinitionHelper.buildWithCapacity(38, "GeneratedJsonAdapter(InterestsRequest)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    @Override
    public InterestsRequest fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<String> list = null;
        while (reader.hasNext()) {
            int M = reader.selectName(this.options);
            if (M == -1) {
                reader.skipName();
                // An unknown field is skipped by name and value, so the reader stays aligned on
                // the next name.
                reader.skipValue();
            } else if (M == 0 && (list = this.listOfStringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("keys", "keys", reader);
            }
        }
        reader.endObject();
        // list is null here only if keys never appeared, because an explicit null threw inside the
        // loop.
        if (list != null) {
            return new InterestsRequest(list);
        }
        throw Util.missingProperty("keys", "keys", reader);
    }

    @Override
    public void toJson(JsonWriter writer, InterestsRequest value_) {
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
