/*
 * Forwards ad lifecycle callbacks from the Google Mobile Ads AdListener to the owning
 * FeatureDependencies. Clicks, opens and loads each become an AdEvent, carrying the owner's
 * placement name and a numeric event code, which is sent to the owner's analytics. A load failure
 * runs the owner's onLoadFailed callback and logs the error.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdEventListener extends AdListener {
    public final FeatureDependencies owner;

    public AdEventListener(FeatureDependencies featureDependencies) {
        this.owner = featureDependencies;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        this.owner.analytics.track(new AdEvent(FeatureDependencies.placementName(this.owner.placement), 0, null));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        // The failure callback is optional: a null onLoadFailed is skipped, and the error is still
        // logged.
        ValueProvider valueProvider = this.owner.onLoadFailed;
        if (valueProvider != null) {
            valueProvider.invoke();
        }
        String message = "[AD] Ad failed to load: " + error;
        this.owner.logger.log(message, null);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.owner.analytics.track(new AdEvent(FeatureDependencies.placementName(this.owner.placement), 4, null));
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        this.owner.analytics.track(new AdEvent(FeatureDependencies.placementName(this.owner.placement), 3, null));
    }
}
