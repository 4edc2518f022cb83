/*
 * Feed entry whose title and image are supplied by the caller, along with an optional content URL.
 * Only the icon is fixed, to the bell resource.
 */
package co.telsaren.feature.feed.model

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.model.feed.Feed
import com.selvevan.common.ui.resources.R
import java.time.LocalDateTime

data class RemoteFeed(
    override val key: String,
    override val title: UiText,
    override val image: UiImage,
    override val unread: Boolean,
    override val unseen: Boolean,
    override val sentDate: LocalDateTime,
    val contentUrl: String?,
) : Feed {
    override val icon: UiImage = UiImage.ResourceImage(id = R.drawable.ic_feed_bell)
}
