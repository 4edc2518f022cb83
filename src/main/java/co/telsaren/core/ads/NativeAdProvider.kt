/*
 * Loads one native ad at a time into a view built from a layout chosen by the caller, and exposes
 * that view to the screen. loadNativeAd builds the view, replaces any previous loader and starts
 * the load. The listener keeps the latest ad so it can be destroyed later, tracks show and click
 * events, and calls the optional callbacks. A load failure is published as Compose state, and
 * rememberNativeAdProvider keeps one provider per composition slot.
 */
package co.telsaren.core.ads

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.featureflags.FeatureFlags
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import org.koin.compose.koinInject

class NativeAdProvider(
    private val context: Context,
    private val remoteConfig: FeatureFlags,
    private val remoteLogger: RemoteLogger,
    private val eventTracker: EventTracker,
) {

    /**
     * Created by the first loadNativeAd; calling destroyNativeAd before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nativeAdLoader: MaxNativeAdLoader
    /**
     * Replaced on each load and null until the first loadNativeAd, which requireNativeAdView
     * depends on.
     */
    private var nativeAdView: MaxNativeAdView? = null
    private var loadedAd: MaxAd? = null
        set(value) {
            field = value
        }

    /**
     * Called after a successful load, before the show event is tracked.
     */
    var onAdPopulated: (() -> Unit)? = null
    /**
     * Called on each ad click, before the click event is tracked.
     */
    var onAdClick: (() -> Unit)? = null

    /**
     * Clears the failure flag, then releases the held ad and the loader; another loadNativeAd is
     * needed before a new ad can be shown.
     */
    fun destroyNativeAd() {
        adFailedToLoad = false
        if (loadedAd != null) {
            nativeAdLoader.destroy(loadedAd)
        }
        nativeAdLoader.destroy()
    }

    /**
     * Set on load failure. Cleared on a successful load or on destroy. Compose state, so the screen that reads it
     * sees each change.
     */
    var adFailedToLoad by mutableStateOf(false)
        private set

    fun loadNativeAd(@LayoutRes layout: Int) {
        // The layout must contain views with these ids so the loader can fill the title, body,
        // advertiser, icon, media, options and button.
        val binder = MaxNativeAdViewBinder.Builder(layout).apply {
            setTitleTextViewId(R.id.tv_title)
            setBodyTextViewId(R.id.tv_body)
            setAdvertiserTextViewId(R.id.tv_advertiser)
            setIconImageViewId(R.id.icon_image_view)
            setMediaContentViewGroupId(R.id.media_view_container)
            setOptionsContentViewGroupId(R.id.options_view)
            setCallToActionButtonId(R.id.cta_button)
                }.build()

        nativeAdView = MaxNativeAdView( binder, context)

        // On a reload, the old ad and loader are released first, so at most one loader and one
        // held ad exist at a time.
        if (::nativeAdLoader.isInitialized) {
            loadedAd?.let { nativeAdLoader.destroy(it) }
            loadedAd = null
            nativeAdLoader.destroy()
        }

        // Create a native ad loader
        nativeAdLoader = MaxNativeAdLoader(remoteConfig.nativeAdsConfig.unitId, context).apply {
            setNativeAdListener(object : MaxNativeAdListener() {
                // The ad is rendered into the view passed to loadAd, so the adView argument is not
                // used here.
                override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd) {
                    adFailedToLoad = false
                    onAdPopulated?.invoke()
                    eventTracker.trackEvent(
                        event = AnalyticsEvent.AdShow(
                            mediaType = AnalyticsEvent.AdShow.MediaType.Undefined,
                            type = AnalyticsEvent.AdShow.Type.Native,
                            trigger = AnalyticsEvent.AdShow.Trigger.Swiping,
                        )
                    )
                    // Clean up any pre-existing native ad to prevent memory leaks.
                    if (loadedAd != null) {
                        nativeAdLoader.destroy(loadedAd)
                    }

                    // Save ad for cleanup.
                    loadedAd = ad
                }


                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    remoteLogger.log("[ads] Ad failed to load: $error")
                    // No retry is scheduled, and the flag stays set until the next successful load
                    // or destroyNativeAd.
                    adFailedToLoad = true
                }

                override fun onNativeAdExpired(nativeAd: MaxAd) {
                    // No action taken.
                }

                override fun onNativeAdClicked(ad: MaxAd) {
                    onAdClick?.invoke()
                    eventTracker.trackEvent(
                        event = AnalyticsEvent.AdClick(
                            mediaType = AnalyticsEvent.AdShow.MediaType.Undefined,
                            type = AnalyticsEvent.AdShow.Type.Native,
                            trigger = AnalyticsEvent.AdShow.Trigger.Swiping,
                        )
                    )
                }
            })
        }

        // Fills the view created above; the view stays empty until the load callback arrives.
        nativeAdLoader.loadAd(nativeAdView)
    }

    fun requireNativeAdView(): View {
        // Throws if loadNativeAd has not run yet.
        return nativeAdView?: throw IllegalArgumentException("Native ad view should not be null")
    }

}

/**
 * remember has no keys, so the provider is created once and keeps the first context and injected
 * dependencies for the life of this composition slot.
 */
@Composable
fun rememberNativeAdProvider(
    featureFlags: FeatureFlags = koinInject(),
    logger: RemoteLogger = koinInject(),
    eventTracker: EventTracker = koinInject(),
): NativeAdProvider {
    val context = LocalContext.current
    return remember { NativeAdProvider(
        context = context,
        remoteConfig = featureFlags,
        remoteLogger = logger,
        eventTracker = eventTracker
    ) }
}
