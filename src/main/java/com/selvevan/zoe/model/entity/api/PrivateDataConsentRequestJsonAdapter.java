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
 * Maps PrivateDataConsentRequest to {"consent": true|false}. Reading fails if the key is absent or
 * its value is null.
 */
public final class PrivateDataConsentRequestJsonAdapter extends JsonValueAdapter<PrivateDataConsentRequest> {
    public static final int $stable = 8;
    private final JsonNameOptions options = JsonNameOptions.of("consent");
    private final JsonValueAdapter<Boolean> booleanAdapter;

    public PrivateDataConsentRequestJsonAdapter(DataSource moshi) {
        AccountScreens.checkNotNullParameter(moshi, "moshi");
        booleanAdapter = moshi.adapter(Boolean.TYPE, EmptyAnnotations.INSTANCE, "consent");
    }

    @Override
    public String toString() {
        return StringBuilderFinisher.build(47, "GeneratedJsonAdapter(PrivateDataConsentRequest)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public PrivateDataConsentRequest fromJson(JsonStreamReader reader) {
        AccountScreens.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The value is boxed so that null can mean "not read yet". A primitive false could not be
        // told apart from a missing key.
        Boolean Boolean = null;
        while (reader.hasNext()) {
            int it = reader.selectName(options);
            if (it != -1) {
                // Only index 0 is defined, and any other index is passed over.
                if (it != 0) continue;
                    Boolean b = booleanAdapter.fromJson(reader);
                    if (b == null) {
                        throw JsonErrors.unexpectedNull("consent", "consent", reader);
                    } else {
                        Boolean = b;
                    }
                continue;
            } else {
                // Unrecognised keys are skipped along with their whole value, including nested
                // objects or arrays.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An empty object ends up here and fails. It does not default to false.
        if (Boolean == null) {
            throw JsonErrors.missingProperty("consent", "consent", reader);
        }
        return new PrivateDataConsentRequest(Boolean);
    }

    @Override
    public void toJson(JsonStreamWriter writer, PrivateDataConsentRequest value) {
        AccountScreens.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("consent");
        booleanAdapter.toJson(writer, Boolean.valueOf(value.getConsent()));
        writer.endObject();
    }
}
