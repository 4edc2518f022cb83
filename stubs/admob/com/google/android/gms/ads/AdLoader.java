// Stand-in for Google Mobile Ads (play-services-ads-api is not served): with no ad network here, every load
// ends in "no fill": the listener hears onAdFailedToLoad on the main thread and no ad is made.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener == null) return;
        LoadAdError noFill = new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill for ad unit " + adUnitId + ".", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(noFill));
    }

    public static class Builder {
        private final String adUnitId;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            if (context == null) throw new NullPointerException("context cannot be null");
            this.adUnitId = adUnitId;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
