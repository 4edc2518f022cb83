package com.selvevan.zoe.model.entity.api;

import unnamed.AccountScreens;
import unnamed.DataSource;
import unnamed.EmptyAnnotations;
import unnamed.JsonErrors;
import unnamed.JsonNameOptions;
import unnamed.JsonStreamReader;
import unnamed.JsonStreamWriter;
import unnamed.JsonValueAdapter;
import unnamed.StringBuilderFinisher;

/**
 * Maps SasResponse to {"pre_signed_url": ...}. The JSON key differs from the property sasUrl, so
 * errors report both names.
 */
public final class SasResponseJsonAdapter extends JsonValueAdapter<SasResponse> {
    public static final int $stable = 8;
    private final JsonNameOptions options = JsonNameOptions.of("pre_signed_url");
    private final JsonValueAdapter<String> stringAdapter;

    public SasResponseJsonAdapter(DataSource moshi) {
        AccountScreens.checkNotNullParameter(moshi, "moshi");
        stringAdapter = moshi.adapter(String.class, EmptyAnnotations.INSTANCE, "sasUrl");
    }

    @Override
    public String toString() {
        return StringBuilderFinisher.build(33, "GeneratedJsonAdapter(SasResponse)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public SasResponse fromJson(JsonStreamReader reader) {
        AccountScreens.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null until the key is read. A repeated key keeps the last value.
        String String = null;
        while (reader.hasNext()) {
            int it = reader.selectName(options);
            if (it != -1) {
                if (it != 0) continue;
                    String s = stringAdapter.fromJson(reader);
                    if (s == null) {
                        // An explicit JSON null is rejected at this point rather than leaving
                        // sasUrl null.
                        throw JsonErrors.unexpectedNull("sasUrl", "pre_signed_url", reader);
                    } else {
                        String = s;
                    }
                continue;
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing key raises a different error than an explicit null.
        if (String == null) {
            throw JsonErrors.missingProperty("sasUrl", "pre_signed_url", reader);
        }
        return new SasResponse(String);
    }

    @Override
    public void toJson(JsonStreamWriter writer, SasResponse value) {
        AccountScreens.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Written under the JSON key, not the property name, so fromJson can read the output back.
        writer.name("pre_signed_url");
        stringAdapter.toJson(writer, value.getSasUrl());
        writer.endObject();
    }
}
