/*
 * Placeholder Feed singleton with an empty title, a fixed key and the standard logo and bell
 * drawables.
 */
package co.telsaren.feature.feed.model

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.model.feed.Feed
import com.selvevan.common.ui.resources.R
import java.time.LocalDateTime

data object NoneFeed : Feed {
    override val title: UiText = UiText.StringText("")
    override val image: UiImage = UiImage.ResourceImage(R.drawable.ic_feed_logo)
    override val icon: UiImage = UiImage.ResourceImage(R.drawable.ic_feed_bell)
    override val key: String = "none"
    override val unread: Boolean = true
    override val unseen: Boolean = true
    /**
     * Evaluated once when the object is initialized, so every use sees that same timestamp rather
     * than the current time.
     */
    override val sentDate: LocalDateTime = LocalDateTime.now()
}
