/*
 * Holds the display data for one feed entry. Equality and hashing use only feed, so two views with
 * different titles, dates or images but the same feed compare equal.
 */
package unnamed

import com.selvevan.zoe.R
import java.util.Date

data class FeedView(
    val title: String,
    val imageUrl: androidx.lifecycle.c<String?> = liveDataOf(null),
    val drawableResId: Int = R.drawable.ic_feed_logo,
    val smallIconResId: Int = R.drawable.ic_feed_bell,
    val date: Date,
    val clickable: androidx.lifecycle.c<Boolean> = liveDataOf(false),
    val feed: FeedConfig
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check keeps a subclass instance from equaling a FeedView.
        if (javaClass != other?.javaClass) return false
        other as FeedView
        if (feed != other.feed) return false
        return true
    }

    override fun hashCode(): Int {
        return feed.hashCode()
    }
}
