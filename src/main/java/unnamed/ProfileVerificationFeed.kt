/*
 * A feed entry for profile verification that adds a status and a face check failure reason to the
 * common feed fields.
 */
package unnamed

import java.util.Date

data class ProfileVerificationFeed(
    override val key: String,
    override val unread: Boolean,
    override val unseen: Boolean,
    override val sentDate: Date,
    val status: ContentModifier,
    val reason: FaceCheckError,
) : FeedConfig
