/*
 * Acts as a one-argument function whose branch is chosen by kind. Kind 0 runs as a disposable
 * effect. It builds muted native-ad video options with custom controls, picks an ad unit id from
 * remote config, loads one native ad through AdLoader with a handler and a listener built from the
 * same dependencies, and returns a release task. Any other kind takes a Context and returns the
 * stored ad view, failing if none is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class NativeAdComposable extends LambdaBase implements Mapper {
    public final FeatureDependencies dependencies;
    /**
     * Selects the branch in invoke: 0 loads an ad, any other value returns the ad view.
     */
    public final int kind;

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                DisposableScope $this$DisposableEffect = (DisposableScope) p1;
                AccountScreens.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                
                dependencies.getClass();
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .setCustomControlsRequested(true)
                        .build();
                AccountScreens.throwNpeMustNotBeNull(videoOptions, "Builder()\n            .s…rue)\n            .build()");
                NativeAdOptions videoOptions2 = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                AccountScreens.throwNpeMustNotBeNull(videoOptions2, "Builder().setVideoOptions(videoOptions).build()");
                
                String adUnitId;
                // The demo unit from remote config takes priority whenever it is not blank.
                String demoAdUnit = ContentRendererB.get(((RemoteConfigRepository) dependencies.remoteConfig).values, "android_ads_ad_unit_demo").asString();
                AccountScreens.throwNpeMustNotBeNull(demoAdUnit, "config[ADS_AD_UNIT_DEMO].asString()");
                Config adsConfig = dependencies.config;

                // A blank demo unit means the real unit is used.
                if (Strings.isBlank(demoAdUnit)) {
                    adsConfig.getClass();
                    String suffix = ContentRendererB.get(((RemoteConfigRepository) dependencies.remoteConfig).values, "android_ads_ad_unit_suffix").asString();
                    AccountScreens.throwNpeMustNotBeNull(suffix, "config[ADS_AD_UNIT_SUFFIX].asString()");
                    // Otherwise the suffix from remote config is appended after the fixed
                    // publisher prefix's trailing slash.
                    adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/".concat(suffix);
                } else {
                    adUnitId = demoAdUnit;
                }
                AdLoader build = new AdLoader.Builder(dependencies.context, adUnitId)
                        .withNativeAdOptions(videoOptions2)
                        .forNativeAd(new NativeAdHandler(dependencies, 3))
                        .withAdListener(new AdEventListener(dependencies))
                        .build();
                AccountScreens.throwNpeMustNotBeNull(build, "fun loadNativeAd() {\n   … .build()\n        )\n    }");
                
                AdRequest.Builder builder = new AdRequest.Builder();
                adsConfig.getClass();
                // The request carries a fixed content URL. Loading is asynchronous, and its
                // outcome goes to the handler and listener registered above.
                build.loadAd(builder.setContentUrl("https://www.sample.example/content-mapping").build());

                // Returned to the disposable effect as its cleanup object, built from the same
                // dependencies.
                ReleaseTask releaseTask = new ReleaseTask(dependencies, 13);
                return releaseTask;
            default:
                Context $this$AndroidView = (Context) p1;
                AccountScreens.checkNotNullParameter($this$AndroidView, "<anonymous parameter 0>");
                // The view must already be set when this branch runs; a null view throws
                // IllegalArgumentException.
                View view = dependencies.adView;
                if (view != null) {
                    return view;
                }
                throw new IllegalArgumentException("Native ad view should not be null".toString());
        }
    }

    public NativeAdComposable(FeatureDependencies mappable, int kind) {
        super(1);
        this.kind = kind;
        this.dependencies = mappable;
    }
}
