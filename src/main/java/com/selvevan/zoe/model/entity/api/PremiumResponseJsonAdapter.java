/*
 * Reads and writes PremiumResponse as a JSON object with one required boolean key, premium, and
 * six optional string keys. fromJson fills one local per key and insists only on premium. It then
 * calls the seven-argument constructor directly, so no reflection or mask is involved. toJson
 * writes all seven keys in the same order as the option table.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumResponseJsonAdapter extends JsonAdapter<PremiumResponse> {
    public static final int $stable = 8;
    /**
     * Position in this table is the case number in fromJson: 0 is premium, 1 is expiration, and 2
     * to 6 are the subscription keys.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<Boolean> booleanAdapter;
    /**
     * One nullable String adapter serves all six optional keys.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    public PremiumResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("premium", "expiration", "subscription_android_monthly", "subscription_android_yearly", "subscription_android_quarterly", "subscription_android_weekly", "subscription_android_weekly2");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "isPremium");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "expirationDate");
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(35);
        sb.append("GeneratedJsonAdapter(PremiumResponse)");
        final String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @Override
    public PremiumResponse fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null can mean the key never appeared; the other six locals stay null when
        // their keys are absent and are passed on that way.
        Boolean isPremium = null;
        String expirationDate = null;
        String subscriptionMonthly = null;
        String subscriptionYearly = null;
        String subscriptionQuarterly = null;
        String subscriptionWeeklyOld = null;
        String subscriptionWeekly = null;
        // Key order in the JSON does not matter; a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unrecognised keys are skipped together with their values.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    isPremium = this.booleanAdapter.fromJson(reader);
                    // An explicit JSON null for premium fails here, while an absent premium fails
                    // after the loop.
                    if (isPremium == null) {
                        throw Util.unexpectedNull("isPremium", "premium", reader);
                    }
                    continue;
                }
                case 1: {
                    expirationDate = this.nullableStringAdapter.fromJson(reader);
                    continue;
                }
                case 2: {
                    subscriptionMonthly = this.nullableStringAdapter.fromJson(reader);
                    continue;
                }
                case 3: {
                    subscriptionYearly = this.nullableStringAdapter.fromJson(reader);
                    continue;
                }
                case 4: {
                    subscriptionQuarterly = this.nullableStringAdapter.fromJson(reader);
                    continue;
                }
                case 5: {
                    // subscription_android_weekly (index 5) goes to subscriptionWeeklyOld and
                    // subscription_android_weekly2 (index 6) goes to subscriptionWeekly; toJson
                    // must keep the same pairing.
                    subscriptionWeeklyOld = this.nullableStringAdapter.fromJson(reader);
                    continue;
                }
                case 6: {
                    subscriptionWeekly = this.nullableStringAdapter.fromJson(reader);
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
        reader.endObject();
        // This is the only missing-property check: an object holding only expiration fails here
        // even though every key it has was read.
        if (isPremium == null) {
            throw Util.missingProperty("isPremium", "premium", reader);
        }
        // Arguments go in option-table order; the optional strings are passed as null when their
        // keys were absent.
        return new PremiumResponse(isPremium, expirationDate, subscriptionMonthly, subscriptionYearly, subscriptionQuarterly, subscriptionWeeklyOld, subscriptionWeekly);
    }

    @Override
    public void toJson(final JsonWriter writer, final PremiumResponse obj) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null PremiumResponse throws NullPointerException; nullSafe() is needed to write null.
        Objects.requireNonNull(obj, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("premium");
        this.booleanAdapter.toJson(writer, obj.isPremium());
        writer.name("expiration");
        // Optional values are handed to the nullable adapter even when null, so every key is
        // always named.
        this.nullableStringAdapter.toJson(writer, obj.getExpirationDate());
        writer.name("subscription_android_monthly");
        this.nullableStringAdapter.toJson(writer, obj.getSubscriptionMonthly());
        writer.name("subscription_android_yearly");
        this.nullableStringAdapter.toJson(writer, obj.getSubscriptionYearly());
        writer.name("subscription_android_quarterly");
        this.nullableStringAdapter.toJson(writer, obj.getSubscriptionQuarterly());
        writer.name("subscription_android_weekly");
        this.nullableStringAdapter.toJson(writer, obj.getSubscriptionWeeklyOld());
        writer.name("subscription_android_weekly2");
        this.nullableStringAdapter.toJson(writer, obj.getSubscriptionWeekly());
        writer.endObject();
    }
}
