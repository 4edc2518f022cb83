// Stand-in for Google Mobile Ads (play-services-ads-api is not served): a loaded native ad. None is ever loaded
// here (every request gets no fill), so this is only the type the app handles.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
