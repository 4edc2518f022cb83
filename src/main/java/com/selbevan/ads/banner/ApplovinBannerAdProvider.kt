/*
 * Serves one AppLovin MAX banner view and reports its load state and clicks. showBanner builds the
 * view, starts loading and auto-refresh, and keeps it in adView so hideBanner and destroyBanner
 * can later pause or release it. The same object is the view's listener, so load callbacks switch
 * adLoaded and send analytics tagged with the current trigger. updateTrigger changes that tag
 * without rebuilding the view.
 */
package com.selbevan.ads.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.selbevan.core.android.px
import com.selbevan.core.android.themedAttr
import com.selbevan.featureflags.feature.BannerAdsFeatureFlags
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ApplovinBannerAdProvider(
    private val featureFlags: BannerAdsFeatureFlags,
    private val eventTracker: EventTracker,
) : BannerAdProvider, MaxAdViewAdListener {

    private var adView: MaxAdView? = null
    /**
     * Tag attached to AdShow and AdClick events. It is set by showBanner or updateTrigger and read
     * only when a callback fires, so a click after updateTrigger reports the new trigger.
     */
    private var trigger: AnalyticsEvent.AdShow.Trigger = AnalyticsEvent.AdShow.Trigger.Undefined

    private val adLoadedState = MutableStateFlow(false)
    /**
     * Read-only view of adLoadedState. It becomes true after onAdLoaded and false after a load or
     * display failure; hideBanner and destroyBanner leave it unchanged.
     */
    override var adLoaded: StateFlow<Boolean> = adLoadedState.asStateFlow()

    override fun destroyBanner() {
        // Hides and pauses refresh before destroying the view, then drops the reference so later
        // hide calls do nothing.
        hideBanner()
        adView?.destroy()
        adView = null
    }

    override fun hideBanner() {
        adView?.run {
            visibility = View.GONE
            // The extra parameter is "true" here and "false" in showBanner, so only hiding asks
            // for an immediate pause.
            setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            stopAutoRefresh()
        }
    }

    override fun onAdClicked(maxAd: MaxAd) {
       eventTracker.trackEvent(
           AnalyticsEvent.AdClick(
               AnalyticsEvent.AdShow.MediaType.Undefined,
               AnalyticsEvent.AdShow.Type.Banner,
               trigger,
           )
       )
    }

    override fun onAdCollapsed(maxAd: MaxAd) {}

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        adLoadedState.value = false
    }

    override fun onAdDisplayed(maxAd: MaxAd) {}

    override fun onAdExpanded(maxAd: MaxAd) {}

    override fun onAdHidden(maxAd: MaxAd) {}

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        adLoadedState.value = false
    }

    override fun onAdLoaded(maxAd: MaxAd) {
        eventTracker.trackEvent(
            AnalyticsEvent.AdShow(
                AnalyticsEvent.AdShow.MediaType.Undefined,
                AnalyticsEvent.AdShow.Type.Banner,
                trigger,
            )
        )

        adLoadedState.value = true
    }

    override fun showBanner(context: Context, trigger: AnalyticsEvent.AdShow.Trigger): View {
        this.trigger = trigger

        // Each call creates a new view for the flag's unit id, which the caller must attach. It is
        // stored as adView so later hide and destroy calls act on the most recent view.
        return MaxAdView(featureFlags.unitId, context).apply {
            setListener(this@ApplovinBannerAdProvider)
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, 50.px)
            setBackgroundColor(context.themedAttr(android.R.attr.colorBackground))
            loadAd()
            visibility = View.VISIBLE
            setExtraParameter("allow_pause_auto_refresh_immediately", "false")
            startAutoRefresh()
            adView = this
        }
    }

    override fun updateTrigger(trigger: AnalyticsEvent.AdShow.Trigger) {
        this.trigger = trigger
    }
}
