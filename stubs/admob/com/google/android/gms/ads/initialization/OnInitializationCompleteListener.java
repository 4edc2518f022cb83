// Stand-in for Google Mobile Ads (play-services-ads-api is not served): called once initialization is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
