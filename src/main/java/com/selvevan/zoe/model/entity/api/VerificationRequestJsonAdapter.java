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
 * Maps VerificationRequest: property id goes to "gesture_id" and url goes to "photo_url". Both are
 * required and non-null.
 */
public final class VerificationRequestJsonAdapter extends JsonValueAdapter<VerificationRequest> {
    public static final int $stable = 8;
    /**
     * Index 0 is "gesture_id" and index 1 is "photo_url". The branches in fromJson depend on this
     * order.
     */
    private final JsonNameOptions options = JsonNameOptions.of("gesture_id", "photo_url");
    private final JsonValueAdapter<Long> longAdapter;
    private final JsonValueAdapter<String> stringAdapter;

    public VerificationRequestJsonAdapter(DataSource moshi) {
        AccountScreens.checkNotNullParameter(moshi, "moshi");
        // The names given here are the property names, not the JSON keys.
        longAdapter = moshi.adapter(Long.TYPE, EmptyAnnotations.INSTANCE, "id");
        stringAdapter = moshi.adapter(String.class, EmptyAnnotations.INSTANCE, "url");
    }

    @Override
    public String toString() {
        return StringBuilderFinisher.build(41, "GeneratedJsonAdapter(VerificationRequest)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public VerificationRequest fromJson(JsonStreamReader reader) {
        AccountScreens.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Long Long = null;
        String String = null;
        while (reader.hasNext()) {
            int it = reader.selectName(options);
            if (it != -1) {
                if (it != 0) {
                    if (it != 1) continue;
                        String s = stringAdapter.fromJson(reader);
                        if (s == null) {
                            throw JsonErrors.unexpectedNull("url", "photo_url", reader);
                        } else {
                            String = s;
                        }
                    continue;
                } else {
                    Long b = longAdapter.fromJson(reader);
                    if (b == null) {
                        // Errors carry both the property name and the JSON key, so messages show
                        // "id" and "gesture_id" together.
                        throw JsonErrors.unexpectedNull("id", "gesture_id", reader);
                    } else {
                        Long = b;
                    }
                }
                continue;
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // id is checked before url, so when both are missing the error names id.
        if (Long == null) {
            throw JsonErrors.missingProperty("id", "gesture_id", reader);
        }
        // Unboxed only after the null check, which keeps this from throwing.
        long id = Long.longValue();
        if (String == null) {
            throw JsonErrors.missingProperty("url", "photo_url", reader);
        }
        return new VerificationRequest(id, String);
    }

    @Override
    public void toJson(JsonStreamWriter writer, VerificationRequest value) {
        AccountScreens.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // The key differs from the property name id. Any reader of this JSON must look for
        // "gesture_id".
        writer.name("gesture_id");
        longAdapter.toJson(writer, Long.valueOf(value.getId()));
        writer.name("photo_url");
        stringAdapter.toJson(writer, value.getUrl());
        writer.endObject();
    }
}
