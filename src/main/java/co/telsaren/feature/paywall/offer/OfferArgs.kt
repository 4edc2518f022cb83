/*
 * Builds the offer origin from saved state. A missing or negative Int under "offerOrigin" gives
 * Profile; otherwise the value indexes Origin.values().
 */
package co.telsaren.feature.paywall.offer

import androidx.lifecycle.SavedStateHandle
import com.selvevan.analytics.AnalyticsEvent.PremiumScreenSpecialOffer.Origin

data class OfferArgs(
    val origin: Origin
) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        origin = savedStateHandle.get<Int>("offerOrigin")?.takeIf { it >= 0 }?.let { Origin.values()[it] }
            ?: Origin.Profile
    )
}
