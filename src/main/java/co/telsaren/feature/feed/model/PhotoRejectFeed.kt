/*
 * Feed entry for a rejected photo. The caller supplies the key, title, read flags and date, while
 * the image and icon are fixed drawables.
 */
package co.telsaren.feature.feed.model

import co.telsaren.feature.feed.R
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.model.feed.Feed
import java.time.LocalDateTime

data class PhotoRejectFeed(
    override val key: String,
    override val title: UiText,
    override val unread: Boolean,
    override val unseen: Boolean,
    override val sentDate: LocalDateTime
) : Feed {
    override val image: UiImage =
        UiImage.ResourceImage(R.drawable.ic_feed_photo)
    /**
     * Uses the fully qualified name because the imported R is this feature's own, which holds the
     * photo drawable.
     */
    override val icon: UiImage =
        UiImage.ResourceImage(com.selvevan.common.ui.resources.R.drawable.ic_cross_red)
}
