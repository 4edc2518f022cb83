/*
 * Feed entry announcing received premium time. Its title text is chosen from the months and days
 * values at construction, while its image and icon are fixed resources.
 */
package co.telsaren.feature.feed.model

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.model.feed.Feed
import com.selvevan.common.ui.resources.R
import java.time.LocalDateTime
import co.telsaren.feature.feed.R as FeedR

data class PremiumFeed(
    override val key: String,
    override val unread: Boolean,
    override val unseen: Boolean,
    override val sentDate: LocalDateTime,
    val months: Int,
    val days: Int,
) : Feed {

    // 1200 or more months counts as lifetime premium
    val isLifeTime = months >= 1200

    /**
     * The checks run in order, so lifetime wins over days. For example, months=1200 and days=5
     * gives the lifetime text, while months=3 and days=0 gives the plural text with count 3 and
     * format argument 3.
     */
    override val title: UiText = when {
        isLifeTime -> UiText.ResourceText(id = R.string.lifetime_premium_received)
        days != 0 -> UiText.ResourceText(id = R.string.days_premium_received, formatArgs = listOf(days))
        else -> UiText.PluralResourceText(
            id = R.plurals.feed_item_premium_title,
            count = months,
            formatArgs = listOf(months)
        )
    }
    override val image: UiImage = UiImage.ResourceImage(id = R.drawable.ic_feed_logo)
    override val icon: UiImage = UiImage.ResourceImage(id = FeedR.drawable.ic_feed_premium)
}
