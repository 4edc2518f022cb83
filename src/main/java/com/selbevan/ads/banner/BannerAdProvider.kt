/*
 * Contract for a single banner: showBanner returns the view to attach, adLoaded tracks loading,
 * and the other calls act on that view.
 */
package com.selbevan.ads.banner

import android.content.Context
import android.view.View

import com.selvevan.analytics.AnalyticsEvent

import kotlinx.coroutines.flow.StateFlow

interface BannerAdProvider {
    val adLoaded: StateFlow<Boolean>

    fun showBanner(context: Context, trigger: AnalyticsEvent.AdShow.Trigger): View
    fun updateTrigger(trigger: AnalyticsEvent.AdShow.Trigger)
    fun hideBanner()
    fun destroyBanner()
}
