// Stand-in for Google Mobile Ads (play-services-ads-api is not served): ad lifecycle callbacks, no-ops unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
