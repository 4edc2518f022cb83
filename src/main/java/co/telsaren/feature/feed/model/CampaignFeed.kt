/*
 * Wraps a Campaign as a Feed entry. The campaign's text becomes the title, while the image and
 * icon are fixed drawables from the shared resources.
 */
package co.telsaren.feature.feed.model

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.model.campaign.Campaign
import com.selbevan.core.model.feed.Feed
import com.selvevan.common.ui.resources.R
import java.time.LocalDateTime

data class CampaignFeed(
    override val key: String,
    override val unread: Boolean,
    override val unseen: Boolean,
    override val sentDate: LocalDateTime,
    val campaign: Campaign
) : Feed {
    /**
     * Set once at construction, so it takes the text of the campaign passed in.
     */
    override val title: UiText =
        UiText.StringText(campaign.text)
    override val image: UiImage =
        UiImage.ResourceImage(R.drawable.ic_feed_logo)
    override val icon: UiImage =
        UiImage.ResourceImage(R.drawable.ic_feed_bell)
}
