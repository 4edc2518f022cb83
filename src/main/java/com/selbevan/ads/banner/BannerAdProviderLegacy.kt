/*
 * Declares a lifecycle-observing contract for placing a banner into a container for a given
 * placement and analytics trigger, with an optional placeholder view.
 */
package com.selbevan.ads.banner

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import com.selbevan.featureflags.model.BannerPlacement
import com.selvevan.analytics.AnalyticsEvent

interface BannerAdProviderLegacy : DefaultLifecycleObserver {
    fun showBanner(
        container: ViewGroup,
        placement: BannerPlacement,
        trigger: AnalyticsEvent.AdShow.Trigger,
        placeholder: View? = null,
    )
}
