package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.Objects;

import unnamed.ay1;
import unnamed.dh2;
import unnamed.hu0;
import unnamed.ik4;
import unnamed.lw1;
import unnamed.lx1;
import unnamed.mh4;

/**
 * Only premium is required. The six string fields may be absent or null, and then reach the
 * constructor as null.
 */
public final class PremiumResponseJsonAdapter extends lw1<PremiumResponse> {
    public static final int $stable = 8;
    private final lx1.a options;
    private final lw1<Boolean> booleanAdapter;
    private final lw1<String> nullableStringAdapter;

    public PremiumResponseJsonAdapter(dh2 moshi) {
        super();
        mh4.o(moshi, "moshi");
        // The index in this list is the case label in fromJson. "subscription_android_weekly"
        // (index 5) feeds subscriptionWeeklyOld and "subscription_android_weekly2" (index 6) feeds
        // subscriptionWeekly, so the key and property suffixes do not line up.
        this.options = lx1.a.a("premium", "expiration", "subscription_android_monthly", "subscription_android_yearly", "subscription_android_quarterly", "subscription_android_weekly", "subscription_android_weekly2");
        this.booleanAdapter = moshi.d(Boolean.TYPE, hu0.n, "isPremium");
        this.nullableStringAdapter = moshi.d(String.class, hu0.n, "expirationDate");
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(35);
        sb.append("GeneratedJsonAdapter(PremiumResponse)");
        final String string = sb.toString();
        mh4.n(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @Override
    public PremiumResponse fromJson(final lx1 reader) throws IOException {
        mh4.o(reader, "reader");
        reader.b();
        // Left null until premium is read, which tells a missing key apart from a false value.
        Boolean isPremium = null;
        String expirationDate = null;
        String subscriptionMonthly = null;
        String subscriptionYearly = null;
        String subscriptionQuarterly = null;
        String subscriptionWeeklyOld = null;
        String subscriptionWeekly = null;
        while (reader.k()) {
            switch (reader.J(this.options)) {
                case -1: {
                    reader.R();
                    reader.T();
                    continue;
                }
                case 0: {
                    isPremium = this.booleanAdapter.fromJson(reader);
                    // A null read for premium fails at once, while an absent key fails only after
                    // the object is closed.
                    if (isPremium == null) {
                        throw ik4.n("isPremium", "premium", reader);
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
        reader.e();
        if (isPremium == null) {
            throw ik4.g("isPremium", "premium", reader);
        }
        // Arguments follow the case order; swapping the two weekly values here would silently
        // exchange them.
        return new PremiumResponse(isPremium, expirationDate, subscriptionMonthly, subscriptionYearly, subscriptionQuarterly, subscriptionWeeklyOld, subscriptionWeekly);
    }

    @Override
    public void toJson(final ay1 writer, final PremiumResponse obj) throws IOException {
        mh4.o(writer, "writer");
        Objects.requireNonNull(obj, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("premium");
        this.booleanAdapter.toJson(writer, obj.isPremium());
        writer.m("expiration");
        this.nullableStringAdapter.toJson(writer, obj.getExpirationDate());
        writer.m("subscription_android_monthly");
        this.nullableStringAdapter.toJson(writer, obj.getSubscriptionMonthly());
        writer.m("subscription_android_yearly");
        this.nullableStringAdapter.toJson(writer, obj.getSubscriptionYearly());
        writer.m("subscription_android_quarterly");
        this.nullableStringAdapter.toJson(writer, obj.getSubscriptionQuarterly());
        // Written back under the same crossed names, so a round trip keeps each value on its own
        // key.
        writer.m("subscription_android_weekly");
        this.nullableStringAdapter.toJson(writer, obj.getSubscriptionWeeklyOld());
        writer.m("subscription_android_weekly2");
        this.nullableStringAdapter.toJson(writer, obj.getSubscriptionWeekly());
        writer.h();
    }
}
