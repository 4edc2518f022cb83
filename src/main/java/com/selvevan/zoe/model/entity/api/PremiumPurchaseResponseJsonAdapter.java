/*
 * Converts between PremiumPurchaseResponse and a JSON object with keys subscription_id and active,
 * both required. fromJson walks the object's keys once in any order. It keeps the last value seen
 * for each known key, skips every other key, and builds the response only after the closing brace,
 * once both values were found. toJson writes both keys back in a fixed order, subscription_id
 * first.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class PremiumPurchaseResponseJsonAdapter extends JsonAdapter<PremiumPurchaseResponse> {
    public static final int $stable = 8;
    /**
     * The order of this list fixes the indexes selectName returns: subscription_id is 0 and active
     * is 1, so reordering it would swap which branch handles which key.
     */
    private final JsonReader.Options options = JsonReader.Options.of("subscription_id", "active");
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;

    public PremiumPurchaseResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "subscriptionId");
        booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "active");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PremiumPurchaseResponse)";
    }

    @Override
    public PremiumPurchaseResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String String = null;
        Boolean Boolean = null;
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options and has not been consumed, so the
            // else branch must skip both the name and its value to keep the reader aligned. For
            // {"active":true,"subscription_id":"a1"} this returns 1, then 0.
            int it = reader.selectName(options);
            if (it != -1) {
                if (it != 0) {
                    if (it != 1) continue;
                        Boolean b = booleanAdapter.fromJson(reader);
                        if (b == null) {
                            throw Util.unexpectedNull("active", "active", reader);
                        } else {
                            Boolean = b;
                        }
                    continue;
                } else {
                    String s = stringAdapter.fromJson(reader);
                    if (s == null) {
                        throw Util.unexpectedNull("subscriptionId", "subscription_id", reader);
                    } else {
                        String = s;
                    }
                }
                continue;
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject because keys may arrive in any order; a missing
        // subscription_id is reported before a missing active.
        if (String == null) {
            throw Util.missingProperty("subscriptionId", "subscription_id", reader);
        }
        if (Boolean == null) {
            throw Util.missingProperty("active", "active", reader);
        }
        return new PremiumPurchaseResponse(String, Boolean);
    }

    @Override
    public void toJson(JsonWriter writer, PremiumPurchaseResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("subscription_id");
        stringAdapter.toJson(writer, value.getSubscriptionId());
        writer.name("active");
        booleanAdapter.toJson(writer, Boolean.valueOf(value.getActive()));
        writer.endObject();
    }
}
