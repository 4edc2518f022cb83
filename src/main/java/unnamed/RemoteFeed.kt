/*
 * Data class for a feed entry: FeedConfig's key, unread and unseen flags and sent date, plus url,
 * photo url and text.
 */
package unnamed

import java.util.Date

data class RemoteFeed(
    override val key: String,
    override val unread: Boolean,
    override val unseen: Boolean,
    override val sentDate: Date,
    val url: String,
    val photoUrl: String,
    val text: String,
) : FeedConfig
