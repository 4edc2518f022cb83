/*
 * Feed entry for a power message from another user. The caller provides the image, while the icon
 * and title are derived here.
 */
package co.telsaren.feature.feed.model

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.model.UserId
import com.selbevan.core.model.feed.Feed
import com.selvevan.common.ui.resources.R
import java.time.LocalDateTime

data class PowerMessageFeed(
    override val key: String,
    override val image: UiImage,
    override val unread: Boolean,
    override val unseen: Boolean,
    override val sentDate: LocalDateTime,
    val userId: UserId,
    val username: String
) : Feed {
    override val icon: UiImage =
        UiImage.ResourceImage(R.drawable.ic_feed_pm)
    /**
     * Built at construction from a string resource, with the username as its only format argument.
     */
    override val title: UiText =
        UiText.ResourceText(R.string.user_sent_your_power_message, listOf(username))
}
