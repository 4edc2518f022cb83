package com.selvevan.zoe.model.entity.api;

import unnamed.JsonModel;
import unnamed.JsonName;

/**
 * JSON body with one boolean under the key "consent". Its adapter requires the key.
 */
@JsonModel(generateAdapter = true)
public final class PrivateDataConsentRequest {
    public static final int $stable = 0;

    private final boolean consent;

    public PrivateDataConsentRequest(@JsonName(name = "consent") boolean consent) {
        this.consent = consent;
    }

    public final boolean getConsent() {
        return consent;
    }
}
