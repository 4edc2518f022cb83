/*
 * Immutable snapshot of a feed screen's items, campaign, discount, loading flag and API error.
 */
package co.telsaren.feature.feed

import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.model.campaign.Campaign
import com.selbevan.core.model.feed.Feed

/**
 * Only premium lacks a default, so every construction must pass it explicitly.
 */
data class FeedsViewState(
    val notifications: List<Feed> = listOf(),
    val campaign: Campaign? = null,
    val loading: Boolean = false,
    val error: CosmicApiError? = null,
    val discountData: DiscountData? = null,
    val premium: Boolean
)
