/*
 * Manages up to two AppLovin MAX banners, one at the top and one at the bottom of a caller's
 * container, and ties their lifetime to a LifecycleOwner. showBanner first checks premium status
 * and the initial delay since the first swipe; if either blocks ads, it tears both banners down.
 * Otherwise it creates or reuses the banner for the requested placement, hides the other one, and
 * starts refresh. An optional placeholder sits under the ad inside the banner's container; it is
 * shown when loading or display fails and hidden once an ad loads.
 */
package com.selbevan.ads.banner

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.selbevan.core.android.px
import com.selbevan.core.date.isMoreThanXTimelessDaysAgo
import com.selbevan.featureflags.feature.BannerAdsFeatureFlags
import com.selbevan.featureflags.model.BannerPlacement
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker

import unnamed.BannerHolder

class ApplovinBannerAdProviderLegacy constructor(
    lifecycleOwner: LifecycleOwner,
    private val properties: BannerAdsProperties,
    private val featureFlags: BannerAdsFeatureFlags,
    private val eventTracker: EventTracker,
) : BannerAdProviderLegacy, DefaultLifecycleObserver, MaxAdViewAdListener {

    /**
     * Registers in the constructor so onStop and onDestroy arrive without the caller wiring them
     * up.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private var topBanner: BannerHolder? = null
    private var bottomBanner: BannerHolder? = null
    /**
     * Shared by both banners: the latest placeholder passed to showBanner, moved into whichever
     * banner is created next.
     */
    private var placeholder: View? = null

    private var trigger: AnalyticsEvent.AdShow.Trigger = AnalyticsEvent.AdShow.Trigger.Undefined

    /**
     * Wraps a new MaxAdView in a FrameLayout of the same height. The placeholder is added first so
     * the ad view draws on top of it. The placeholder is detached from any current parent
     * beforehand, since a view can have only one parent. hasPlaceholder records whether a
     * placeholder was present, so showBanner can detect a change.
     */
    private fun createBanner(container: ViewGroup): BannerHolder {
        val context = container.context
        val px = 56.px
        val adView = MaxAdView(featureFlags.unitId, context).apply {
            setListener(this@ApplovinBannerAdProviderLegacy)
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, px)
            setBackgroundColor(Color.TRANSPARENT)
        }
        val bannerContainer = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, px)
            placeholder?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                addView(it, FrameLayout.LayoutParams(MATCH_PARENT, px))
            }
            addView(adView)
        }
        return BannerHolder(adView, bannerContainer, placeholder != null)
    }

    override fun onAdClicked(maxAd: MaxAd) {
        eventTracker.trackEvent(
            AnalyticsEvent.AdClick(
                mediaType = AnalyticsEvent.AdShow.MediaType.Undefined,
                type = AnalyticsEvent.AdShow.Type.Banner,
                trigger = trigger,
            ),
        )
    }

    override fun onAdCollapsed(maxAd: MaxAd) {}

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // One placeholder is shared, so a failure from either banner reveals it.
        placeholder?.isVisible = true
    }

    override fun onAdDisplayed(maxAd: MaxAd) {}

    override fun onAdExpanded(maxAd: MaxAd) {}

    override fun onAdHidden(maxAd: MaxAd) {}

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        placeholder?.isVisible = true
    }

    override fun onAdLoaded(maxAd: MaxAd) {
        placeholder?.isVisible = false

        eventTracker.trackEvent(
            AnalyticsEvent.AdShow(
                mediaType = AnalyticsEvent.AdShow.MediaType.Undefined,
                type = AnalyticsEvent.AdShow.Type.Banner,
                trigger = trigger,
            )
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Hides both banners before destroying their ad views, then clears the references so a
        // later showBanner builds fresh banners.
        topBanner?.hide()
        bottomBanner?.hide()
        topBanner?.adView?.destroy()
        bottomBanner?.adView?.destroy()
        topBanner = null
        bottomBanner = null
        placeholder = null
    }

    override fun onStop(owner: LifecycleOwner) {
        // Only hides; the banners are kept for reuse when showBanner is called again.
        topBanner?.hide()
        bottomBanner?.hide()
    }

    override fun showBanner(
        container: ViewGroup,
        placement: BannerPlacement,
        trigger: AnalyticsEvent.AdShow.Trigger,
        placeholder: View?,
    ) {
        // Ads are blocked for premium users, or while isMoreThanXTimelessDaysAgo is false for
        // firstSwipeDate and initialDelayDays.
        if (properties.premium || !isMoreThanXTimelessDaysAgo(properties.firstSwipeDate, featureFlags.initialDelayDays)) {
            topBanner?.hide()
            bottomBanner?.hide()
            topBanner?.adView?.destroy()
            bottomBanner?.adView?.destroy()
            // Unlike onDestroy, this path also detaches the containers from their parents, leaving
            // no empty banner slots in the view tree.
            topBanner?.container?.let { (it.parent as? ViewGroup)?.removeView(it) }
            bottomBanner?.container?.let { (it.parent as? ViewGroup)?.removeView(it) }
            topBanner = null
            bottomBanner = null
            this.placeholder = null
            return
        }

        // Stored before the placement branch, so callbacks from either banner report this trigger;
        // the None branch then resets it to Undefined.
        this.trigger = trigger
        this.placeholder = placeholder

        when (placement) {
            BannerPlacement.Top -> {
                // Recreate the banner when the presence of a placeholder has changed
                topBanner?.let {
                    // This equality holds exactly when placeholder presence has changed. For
                    // example, a banner built with a placeholder (true) and now called with none
                    // (null == null is true) gives true == true, which forces a rebuild.
                    if (it.hasPlaceholder == (this.placeholder == null)) {
                        it.hide()
                        it.adView.destroy()
                        (it.container.parent as? ViewGroup)?.removeView(it.container)
                        topBanner = null
                    }
                }
                if (topBanner == null) {
                    topBanner = createBanner(container)
                    // Index 0 puts the top banner before the container's existing children.
                    container.addView(topBanner!!.container, 0)
                    // loadAd runs only for a new banner; a reused one keeps its ad and just
                    // resumes refresh below.
                    topBanner!!.adView.loadAd()
                }
                bottomBanner?.hide()
                topBanner?.let {
                    it.adView.visibility = View.VISIBLE
                    it.adView.setExtraParameter("allow_pause_auto_refresh_immediately", "false")
                    it.adView.startAutoRefresh()

                    it.container.visibility = View.VISIBLE
                }
            }
            BannerPlacement.Bottom -> {
                // Recreate the banner when the presence of a placeholder has changed
                bottomBanner?.let {
                    if (it.hasPlaceholder == (this.placeholder == null)) {
                        it.hide()
                        it.adView.destroy()
                        (it.container.parent as? ViewGroup)?.removeView(it.container)
                        bottomBanner = null
                    }
                }
                if (bottomBanner == null) {
                    bottomBanner = createBanner(container)
                    // With no index, the bottom banner is appended after the container's existing
                    // children.
                    container.addView(bottomBanner!!.container)
                    bottomBanner!!.adView.loadAd()
                }
                topBanner?.hide()
                bottomBanner?.let {
                    it.adView.visibility = View.VISIBLE
                    it.adView.setExtraParameter("allow_pause_auto_refresh_immediately", "false")
                    it.adView.startAutoRefresh()

                    it.container.visibility = View.VISIBLE
                }
            }
            BannerPlacement.None -> {
                // Only hides; the next Top or Bottom call reuses these banners unless placeholder
                // presence has changed.
                topBanner?.hide()
                bottomBanner?.hide()
                this.trigger = AnalyticsEvent.AdShow.Trigger.Undefined
            }
        }
    }
}
