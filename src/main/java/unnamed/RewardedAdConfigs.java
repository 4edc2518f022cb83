/*
 * Static helpers that fetch the load-config and show-config builders for rewarded video ads from a
 * RewardedVideoAdApi, using its _2 builder methods.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedVideoAdApi;

public abstract class RewardedAdConfigs {

    public static Ad.LoadConfigBuilder buildLoadConfig(RewardedVideoAdApi api) {
        return api.buildLoadAdConfig_2();
    }

    public static FullScreenAd.ShowConfigBuilder buildShowConfig(RewardedVideoAdApi api) {
        return api.buildShowAdConfig_2();
    }
}
