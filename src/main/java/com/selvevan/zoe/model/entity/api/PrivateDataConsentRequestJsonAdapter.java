/*
 * Reads and writes PrivateDataConsentRequest as a JSON object with one required boolean key,
 * consent. fromJson scans every key, keeps the last consent value seen, skips unknown keys
 * together with their values, and fails after the closing brace if consent never appeared. toJson
 * always writes that single key.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class PrivateDataConsentRequestJsonAdapter extends JsonAdapter<PrivateDataConsentRequest> {
    public static final int $stable = 8;
    private final JsonReader.Options options = JsonReader.Options.of("consent");
    private final JsonAdapter<Boolean> booleanAdapter;

    public PrivateDataConsentRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "consent");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PrivateDataConsentRequest)";
    }

    @Override
    public PrivateDataConsentRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean Boolean = null;
        while (reader.hasNext()) {
            // Returns 0 for consent and -1 for any other key; an unmatched key is left unconsumed,
            // hence skipName before skipValue.
            int it = reader.selectName(options);
            if (it != -1) {
                if (it != 0) continue;
                    Boolean b = booleanAdapter.fromJson(reader);
                    // A null from the boolean adapter is turned into an exception naming both the
                    // property and the JSON key, since consent cannot hold null.
                    if (b == null) {
                        throw Util.unexpectedNull("consent", "consent", reader);
                    } else {
                        Boolean = b;
                    }
                continue;
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (Boolean == null) {
            throw Util.missingProperty("consent", "consent", reader);
        }
        return new PrivateDataConsentRequest(Boolean);
    }

    @Override
    public void toJson(JsonWriter writer, PrivateDataConsentRequest value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request cannot be written as an object; callers that want JSON null written must
        // use the nullSafe() wrapper of this adapter.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("consent");
        booleanAdapter.toJson(writer, Boolean.valueOf(value.getConsent()));
        writer.endObject();
    }
}
