/*
 * Like count plus one admirer's id and first photo, shown in conversations.
 */
package co.telsaren.core.session.model

import com.selbevan.core.model.UserId

data class ConversationsActiveMatches(
    val count: Int,
    val profileId: UserId?,
    val photoUrl: String?,
    val photoBlurHash: String?
)
