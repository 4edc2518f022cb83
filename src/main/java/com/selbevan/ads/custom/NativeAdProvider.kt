/*
 * Contract for slot-based native ads: callers load by index, observe which indices loaded, fetch
 * each view, and destroy all ads together.
 */
package com.selbevan.ads.custom

import android.content.Context
import android.view.View
import com.selvevan.analytics.AnalyticsEvent
import kotlinx.coroutines.flow.StateFlow

interface NativeAdProvider {
    val loadedAdsIndices: StateFlow<Set<Int>>

    fun destroyNativeAds()
    fun loadNativeAd(
        index: Int,
        context: Context,
        trigger: AnalyticsEvent.AdShow.Trigger,
    )

    fun showNativeAd(index: Int): View?
}
