/*
 * Immutable value holding a premium flag and an optional expiration string, mapped to the JSON
 * keys "premium" and "expiration" for a Moshi-generated adapter; equality, hashing and text form
 * are all built from both fields.
 */
package com.selbevan.core.model;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PremiumResponse {
    public final boolean isPremium;
    public final String expirationDate;

    /**
     * expirationDate may be null and nothing checks it, unlike the required string parameters in
     * the error models.
     */
    public PremiumResponse(@Json(name = "premium") boolean isPremium, @Json(name = "expiration") String expirationDate) {
        this.isPremium = isPremium;
        this.expirationDate = expirationDate;
    }

    public final PremiumResponse copy(@Json(name = "premium") boolean isPremium, @Json(name = "expiration") String expirationDate) {
        return new PremiumResponse(isPremium, expirationDate);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PremiumResponse)) {
            return false;
        }
        PremiumResponse other = (PremiumResponse) object;
        if (this.isPremium != other.isPremium) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationDate, other.expirationDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag adds 0 or 31 and a null expiration adds 0, so (true, null) hashes to 31 and
        // (false, null) hashes to 0.
        int result = (this.isPremium ? 1 : 0) * 31;
        return result + (this.expirationDate == null ? 0 : this.expirationDate.hashCode());
    }

    @Override
    public final String toString() {
        return "PremiumResponse(isPremium=" + this.isPremium + ", expirationDate=" + this.expirationDate + ")";
    }
}
