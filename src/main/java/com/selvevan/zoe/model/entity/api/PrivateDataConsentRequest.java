/*
 * Immutable request body holding a single consent flag, read and written by Moshi under the JSON
 * key consent.
 */
package com.selvevan.zoe.model.entity.api;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class PrivateDataConsentRequest {
    public static final int $stable = 0;

    private final boolean consent;

    public PrivateDataConsentRequest(@Json(name = "consent") boolean consent) {
        this.consent = consent;
    }

    public final boolean getConsent() {
        return consent;
    }
}
