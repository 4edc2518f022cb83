/*
 * Loads AppLovin MAX native ads into a fixed set of slots, where a caller's index uses slot index
 * modulo maxNumberOfAds. Each successful load stores its ad, loader and view in the slot,
 * publishes the index in loadedAdsIndices and tracks a show event; showNativeAd returns the slot's
 * view and destroyNativeAds tears all slots down.
 */
package com.selbevan.ads.custom

import android.content.Context
import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.selbevan.featureflags.feature.NativeAdsCollectionsFeatureFlags
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.LoadedNativeAd

class ApplovinNativeAdProvider(
    private val settings: NativeAdsCollectionSettings,
    private val featureFlags: NativeAdsCollectionsFeatureFlags,
    private val eventTracker: EventTracker,
) : NativeAdProvider {
    /**
     * Pre-filled with nulls so each slot can be assigned by position; a maxNumberOfAds of zero
     * makes every modulo below throw ArithmeticException.
     */
    private val nativeAds =
        ArrayList<LoadedNativeAd?>(settings.maxNumberOfAds).apply { repeat(settings.maxNumberOfAds) { add(null) } }

    /**
     * Holds caller indices, not slot numbers, so several indices sharing one slot can all appear.
     */
    override val loadedAdsIndices: MutableStateFlow<Set<Int>> = MutableStateFlow(emptySet())

    override fun destroyNativeAds() {
        // Destroys each ad through its own loader, then that loader, before the slots are cleared.
        nativeAds.forEach { loadedNativeAd ->
            loadedNativeAd?.let { it.loader.destroy(it.ad) }
            loadedNativeAd?.loader?.destroy()
        }

        nativeAds.replaceAll { null }
        loadedAdsIndices.value = emptySet()
    }

    override fun loadNativeAd(
        index: Int,
        context: Context,
        trigger: AnalyticsEvent.AdShow.Trigger,
    ) {
        // Skips loading when the slot number or this index is already published: with 5 slots and
        // {2} published, index 7 maps to 2 and is skipped, but with only {7} published, index 12
        // maps to 2, finds neither 2 nor 12, and loads again into slot 2.
        if ((loadedAdsIndices.value.contains(index % settings.maxNumberOfAds) ||
                loadedAdsIndices.value.contains(index))
                .not()
        ) {
            val layout = settings.nativeAdLayout
            val binder = MaxNativeAdViewBinder.Builder(layout.layoutResId)
                .setTitleTextViewId(layout.titleResId)
                .setBodyTextViewId(layout.bodyResId)
                .setAdvertiserTextViewId(layout.advertiserResId)
                .setIconImageViewId(layout.iconResId)
                .setMediaContentViewGroupId(layout.mediaContentResId)
                .setOptionsContentViewGroupId(layout.optionsResId)
                .setCallToActionButtonId(layout.callToActionResId)
                .build()
            val adView = MaxNativeAdView(binder, context)
            val loader = MaxNativeAdLoader(featureFlags.unitId, context).apply {
                setNativeAdListener(
                    object : MaxNativeAdListener() {
                        override fun onNativeAdLoaded(
                            nativeAdView: MaxNativeAdView?,
                            ad: MaxAd,
                        ) {
                            // A later load into the same slot destroys the earlier ad and its
                            // loader, then replaces it.
                            nativeAds[index % settings.maxNumberOfAds]?.let {
                                it.loader.destroy(it.ad)
                                it.loader.destroy()
                            }
                            // Keeps this load's loader with its ad so both can be destroyed
                            // together, and stores adView rather than the callback's view.
                            nativeAds[index % settings.maxNumberOfAds] = LoadedNativeAd(this@apply, ad, adView)

                            loadedAdsIndices.update { it + index }

                            eventTracker.trackEvent(
                                AnalyticsEvent.AdShow(
                                    AnalyticsEvent.AdShow.MediaType.Undefined,
                                    AnalyticsEvent.AdShow.Type.Native,
                                    trigger,
                                )
                            )
                        }

                        // Expiry and load failure are ignored: the index stays unpublished, so a
                        // later call for it loads again unless its slot number is already
                        // published.
                        override fun onNativeAdExpired(nativeAd: MaxAd) {
                        }

                        override fun onNativeAdLoadFailed(
                            adUnitId: String,
                            error: MaxError,
                        ) {
                        }

                        override fun onNativeAdClicked(ad: MaxAd) {
                            eventTracker.trackEvent(
                                AnalyticsEvent.AdClick(
                                    AnalyticsEvent.AdShow.MediaType.Undefined,
                                    AnalyticsEvent.AdShow.Type.Native,
                                    trigger,
                                )
                            )
                        }
                    }
                )
            }

            loader.loadAd(adView)
        } else {
            // Covered indices are published without loading and show the ad already in their slot.
            loadedAdsIndices.update { it + index }
        }
    }

    /**
     * Uses getOrNull because Kotlin's remainder keeps the sign: index -3 with 5 slots gives slot
     * -3, which yields null.
     */
    override fun showNativeAd(index: Int): View? {
        val slot = index % settings.maxNumberOfAds

        return nativeAds.getOrNull(slot)?.view
    }
}
