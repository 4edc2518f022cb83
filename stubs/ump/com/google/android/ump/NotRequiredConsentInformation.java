// Stand-in for Google's User Messaging Platform (user-messaging-platform is not served): the consent
// state where consent is never required. An update always succeeds, after which ads may be
// requested; reset forgets the update.
package com.google.android.ump;

import android.app.Activity;

final class NotRequiredConsentInformation implements ConsentInformation {
    private volatile boolean updated;

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
                                         ConsentInformation.OnConsentInfoUpdateFailureListener onFailure) {
        activity.runOnUiThread(() -> {
            updated = true;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    @Override
    public boolean canRequestAds() {
        return updated;
    }

    @Override
    public ConsentInformation.PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return updated ? ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED : ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN;
    }

    @Override
    public void reset() {
        updated = false;
    }
}
