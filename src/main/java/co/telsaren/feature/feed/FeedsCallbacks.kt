/*
 * Groups the feed screen's event handlers into one value that can be passed around as a unit. Item
 * handlers receive the Feed, and campaign handlers receive an Int plus a link or a string.
 */
package co.telsaren.feature.feed

import com.selbevan.core.model.MessageLink
import com.selbevan.core.model.feed.Feed

data class FeedsCallbacks(
    val onItemClick: (Feed) -> Unit,
    val onItemRemove: (Feed) -> Unit,
    val onItemHide: (Feed) -> Unit,
    val onUndo: (Feed) -> Unit,
    val onDiscountClick: () -> Unit,
    val onDiscountExpired: () -> Unit,
    val onCampaignLinkClick: (Int, MessageLink) -> Unit,
    val onCampaignAction: (Int, String) -> Unit,
    val onCampaignDismiss: () -> Unit
)
