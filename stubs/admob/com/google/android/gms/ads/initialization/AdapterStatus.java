// Stand-in for Google Mobile Ads (play-services-ads-api is not served): one adapter's state.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
