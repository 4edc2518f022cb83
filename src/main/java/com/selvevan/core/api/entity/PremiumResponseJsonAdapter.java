/*
 * Reads and writes PremiumResponse as a flat JSON object with seven known keys. fromJson scans the
 * keys in any order into locals, switching on the index from selectName, and requires only
 * "premium" before it builds the object; missing string keys leave their fields null. toJson
 * writes all seven keys in a fixed order.
 */
package com.selvevan.core.api.entity;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class PremiumResponseJsonAdapter extends JsonAdapter {
    /**
     * Indexes run from 0 for premium to 6 for subscription_android_weekly2. The switch cases
     * depend on this order, so a new key must be appended and given its own case.
     */
    private final JsonReader.Options options = JsonReader.Options.of(new String[]{"premium", "expiration", "subscription_android_monthly", "subscription_android_yearly", "subscription_android_quarterly", "subscription_android_weekly", "subscription_android_weekly2"});
    private final JsonAdapter<Boolean> booleanAdapter;
    /**
     * One adapter serves all six optional strings, and unlike the error adapters its results are
     * stored without a null check.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    public PremiumResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isPremium");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "expirationDate");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A boxed Boolean, so that null can show "premium" never appeared, which a primitive false
        // could not.
        Boolean isPremium = null;
        String expirationDate = null;
        String subscriptionMonthly = null;
        String subscriptionYearly = null;
        String subscriptionQuarterly = null;
        String subscriptionWeeklyOld = null;
        String subscriptionWeekly = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown key: both name and value are skipped, so the next hasNext sees the
                // following key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    isPremium = this.booleanAdapter.fromJson(reader);
                    if (isPremium == null) {
                        throw Util.unexpectedNull("isPremium", "premium", reader);
                    }
                    break;
                case 1:
                    // No null check follows: whatever the adapter returns, null included, is kept
                    // as the field value.
                    expirationDate = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    subscriptionMonthly = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    subscriptionYearly = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    subscriptionQuarterly = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    subscriptionWeeklyOld = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    subscriptionWeekly = this.nullableStringAdapter.fromJson(reader);
                    break;
                // For this options list selectName returns only -1 or an index from 0 to 6, so
                // this branch is not taken.
                default:
                    break;
            }
        }
        reader.endObject();
        // Only the flag is required. For example, {"expiration":"x"} throws here, while
        // {"premium":false} yields an object whose six strings are null.
        if (isPremium == null) {
            throw Util.missingProperty("isPremium", "premium", reader);
        } else {
            return new PremiumResponse(isPremium.booleanValue(), expirationDate, subscriptionMonthly, subscriptionYearly, subscriptionQuarterly, subscriptionWeeklyOld, subscriptionWeekly);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PremiumResponse response = (PremiumResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws rather than writing JSON null. Wrap the adapter with nullSafe() for
        // nullable output.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("premium");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(response.isPremium));
        writer.name("expiration");
        this.nullableStringAdapter.toJson(writer, response.expirationDate);
        writer.name("subscription_android_monthly");
        this.nullableStringAdapter.toJson(writer, response.subscriptionMonthly);
        writer.name("subscription_android_yearly");
        this.nullableStringAdapter.toJson(writer, response.subscriptionYearly);
        writer.name("subscription_android_quarterly");
        this.nullableStringAdapter.toJson(writer, response.subscriptionQuarterly);
        writer.name("subscription_android_weekly");
        this.nullableStringAdapter.toJson(writer, response.subscriptionWeeklyOld);
        writer.name("subscription_android_weekly2");
        this.nullableStringAdapter.toJson(writer, response.subscriptionWeekly);
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(39);
        builder.append("GeneratedJsonAdapter(");
        builder.append("PremiumResponse");
        builder.append(')');
        return builder.toString();
    }
}
