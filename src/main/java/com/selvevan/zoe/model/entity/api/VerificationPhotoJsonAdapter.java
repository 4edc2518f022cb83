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
 * Maps VerificationPhoto: JSON "id" goes to id and "image_url" goes to url. Both are required and
 * non-null.
 */
public final class VerificationPhotoJsonAdapter extends JsonValueAdapter<VerificationPhoto> {
    public static final int $stable = 8;
    /**
     * Index 0 is "id" and index 1 is "image_url". The branches in fromJson rely on this order.
     */
    private final JsonNameOptions options = JsonNameOptions.of("id", "image_url");
    private final JsonValueAdapter<Long> longAdapter;
    private final JsonValueAdapter<String> stringAdapter;

    public VerificationPhotoJsonAdapter(DataSource moshi) {
        AccountScreens.checkNotNullParameter(moshi, "moshi");
        longAdapter = moshi.adapter(Long.TYPE, EmptyAnnotations.INSTANCE, "id");
        stringAdapter = moshi.adapter(String.class, EmptyAnnotations.INSTANCE, "url");
    }

    @Override
    public String toString() {
        return StringBuilderFinisher.build(39, "GeneratedJsonAdapter(VerificationPhoto)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public VerificationPhoto fromJson(JsonStreamReader reader) {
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
                            throw JsonErrors.unexpectedNull("url", "image_url", reader);
                        } else {
                            String = s;
                        }
                    continue;
                } else {
                    // A JSON null id is rejected here. A missing id is caught only after
                    // endObject.
                    Long b = longAdapter.fromJson(reader);
                    if (b == null) {
                        throw JsonErrors.unexpectedNull("id", "id", reader);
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
            throw JsonErrors.missingProperty("id", "id", reader);
        }
        // Unboxed only after the null check, which keeps this from throwing.
        long id = Long.longValue();
        if (String == null) {
            throw JsonErrors.missingProperty("url", "image_url", reader);
        }
        return new VerificationPhoto(id, String);
    }

    @Override
    public void toJson(JsonStreamWriter writer, VerificationPhoto value) {
        AccountScreens.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        longAdapter.toJson(writer, Long.valueOf(value.getId()));
        writer.name("image_url");
        // The url property is written back under "image_url", so output uses the same keys
        // fromJson expects.
        stringAdapter.toJson(writer, value.getUrl());
        writer.endObject();
    }
}
