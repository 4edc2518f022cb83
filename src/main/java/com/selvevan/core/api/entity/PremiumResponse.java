/*
 * Holds a premium-status reply: a required boolean flag plus six optional strings, one for an
 * expiration and five for subscription entries, each mapped from its own JSON key by a constructor
 * annotation. Unlike the error types, no string is checked for null, so any of them may be absent.
 * copy builds a new instance from seven given values. equals, hashCode and toString walk the
 * fields in declaration order; null strings count as equal to each other and hash as 0.
 */
package com.selvevan.core.api.entity;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PremiumResponse {
    /**
     * Mapped from "premium". This is the only key the adapter requires.
     */
    public final boolean isPremium;
    public final String expirationDate;
    public final String subscriptionMonthly;
    public final String subscriptionYearly;
    public final String subscriptionQuarterly;
    /**
     * Mapped from "subscription_android_weekly", while subscriptionWeekly takes
     * "subscription_android_weekly2". The Java names do not follow the key suffixes, so a change
     * on either side needs care with the other.
     */
    public final String subscriptionWeeklyOld;
    public final String subscriptionWeekly;

    /**
     * Takes all seven values by position. The five subscription strings share one type, so a swap
     * in the adapter's call would compile without error; the argument order must match that call.
     */
    public PremiumResponse(
            @Json(name = "premium") boolean isPremium,
            @Json(name = "expiration") String expirationDate,
            @Json(name = "subscription_android_monthly") String subscriptionMonthly,
            @Json(name = "subscription_android_yearly") String subscriptionYearly,
            @Json(name = "subscription_android_quarterly") String subscriptionQuarterly,
            @Json(name = "subscription_android_weekly") String subscriptionWeeklyOld,
            @Json(name = "subscription_android_weekly2") String subscriptionWeekly
    ) {

        this.isPremium = isPremium;
        this.expirationDate = expirationDate;
        this.subscriptionMonthly = subscriptionMonthly;
        this.subscriptionYearly = subscriptionYearly;
        this.subscriptionQuarterly = subscriptionQuarterly;
        this.subscriptionWeeklyOld = subscriptionWeeklyOld;
        this.subscriptionWeekly = subscriptionWeekly;
    }

    public final PremiumResponse copy(
            @Json(name = "premium") boolean isPremium,
            @Json(name = "expiration") String expirationDate,
            @Json(name = "subscription_android_monthly") String subscriptionMonthly,
            @Json(name = "subscription_android_yearly") String subscriptionYearly,
            @Json(name = "subscription_android_quarterly") String subscriptionQuarterly,
            @Json(name = "subscription_android_weekly") String subscriptionWeeklyOld,
            @Json(name = "subscription_android_weekly2") String subscriptionWeekly
    ) {
        // There are no defaults, so to change one field a caller must pass the other six from the
        // current instance.
        return new PremiumResponse(isPremium, expirationDate, subscriptionMonthly, subscriptionYearly, subscriptionQuarterly, subscriptionWeeklyOld, subscriptionWeekly);
    }

    @Override
    public String toString() {
        boolean isPremium = this.isPremium;
        String expirationDate = this.expirationDate;
        String subscriptionMonthly = this.subscriptionMonthly;
        String subscriptionYearly = this.subscriptionYearly;
        String subscriptionQuarterly = this.subscriptionQuarterly;
        String subscriptionWeeklyOld = this.subscriptionWeeklyOld;
        String subscriptionWeekly = this.subscriptionWeekly;
        StringBuilder builder = new StringBuilder();
        builder.append("PremiumResponse(isPremium=");
        builder.append(isPremium);
        builder.append(", expirationDate=");
        builder.append(expirationDate);
        builder.append(", subscriptionMonthly=");
        builder.append(subscriptionMonthly);
        builder.append(", subscriptionYearly=");
        builder.append(subscriptionYearly);
        builder.append(", subscriptionQuarterly=");
        builder.append(subscriptionQuarterly);
        builder.append(", subscriptionWeeklyOld=");
        builder.append(subscriptionWeeklyOld);
        builder.append(", subscriptionWeekly=");
        return builder.append(subscriptionWeekly).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Starts with 1 or 0 for the flag. For each string it then adds the hash, or 0 for null,
        // and multiplies by 31 before the next field; the last field is added without a final
        // multiply. For example, premium true with all strings null gives 31^6 = 887503681.
        int result = (this.isPremium ? 1 : 0) * 31;
        String expirationDate = this.expirationDate;
        result = (result + (expirationDate == null ? 0 : expirationDate.hashCode())) * 31;
        String subscriptionMonthly = this.subscriptionMonthly;
        result = (result + (subscriptionMonthly == null ? 0 : subscriptionMonthly.hashCode())) * 31;
        String subscriptionYearly = this.subscriptionYearly;
        result = (result + (subscriptionYearly == null ? 0 : subscriptionYearly.hashCode())) * 31;
        String subscriptionQuarterly = this.subscriptionQuarterly;
        result = (result + (subscriptionQuarterly == null ? 0 : subscriptionQuarterly.hashCode())) * 31;
        String subscriptionWeeklyOld = this.subscriptionWeeklyOld;
        result = (result + (subscriptionWeeklyOld == null ? 0 : subscriptionWeeklyOld.hashCode())) * 31;
        String subscriptionWeekly = this.subscriptionWeekly;
        return result + (subscriptionWeekly != null ? subscriptionWeekly.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PremiumResponse) {
                PremiumResponse response = (PremiumResponse)other;
                // Checks the flag first, then uses Intrinsics.areEqual, so two null strings
                // compare equal and a null compared with a non-null string does not throw.
                if (this.isPremium != response.isPremium) {
                    return false;
                } else if (!Intrinsics.areEqual(this.expirationDate, response.expirationDate)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.subscriptionMonthly, response.subscriptionMonthly)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.subscriptionYearly, response.subscriptionYearly)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.subscriptionQuarterly, response.subscriptionQuarterly)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.subscriptionWeeklyOld, response.subscriptionWeeklyOld)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.subscriptionWeekly, response.subscriptionWeekly)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
