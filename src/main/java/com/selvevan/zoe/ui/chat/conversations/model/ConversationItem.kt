/*
 * A sealed model for rows in the conversations list, with two kinds: a chat row that carries every
 * field, and a row that fixes all fields except name, image and blur hash. Each subclass
 * redeclares the shared fields with override, so its generated equals, copy and toString cover
 * them. Both kinds share the derived userUnavailable flag.
 */
package com.selvevan.zoe.ui.chat.conversations.model

import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R
import com.selvevan.zoe.model.entity.view.UserStatus

sealed class ConversationItem(
    open val name: String,
    open val imageUrl: String?,
    open val blurHash: String?,
    open val lastMessage: UiText,
    open val sentDate: String?,
    open val unread: Boolean,
    open val online: Boolean,
    open val admin: Boolean,
    open val status: UserStatus,
) {

    /**
     * True only when the status reports the user unavailable and the row is not an admin's; an
     * unavailable status with admin = true yields false.
     */
    val userUnavailable
        get() = status.userUnavailable && !admin

    /**
     * Its blurHash defaults to null, so mappers without a hash can leave it out.
     */
    data class Message(
        override val name: String,
        override val imageUrl: String?,
        override val blurHash: String? = null,
        override val lastMessage: UiText,
        override val sentDate: String?,
        override val unread: Boolean,
        override val online: Boolean,
        override val admin: Boolean,
        override val status: UserStatus,
    ) : ConversationItem(
        name,
        imageUrl,
        blurHash,
        lastMessage,
        sentDate,
        unread,
        online,
        admin,
        status,
    ) {
        companion object {
            /**
             * Sample row with an empty image URL.
             */
            fun getPreview() = Message(
                name = "Alice",
                imageUrl = "",
                lastMessage = UiText.StringText("Hey, welcome to ZOE app! I am Dana."),
                sentDate = "21 hours ago",
                unread = true,
                online = true,
                admin = false,
                status = UserStatus.Ok,
            )
        }
    }

    /**
     * The subtitle comes from a string resource, and the row never has a date, an unread mark,
     * online presence or an admin flag.
     */
    data class WhoLikesMe(
        override val name: String,
        override val imageUrl: String?,
        override val blurHash: String?,
    ) : ConversationItem(
        name,
        imageUrl,
        blurHash,
        lastMessage = UiText.ResourceText(R.string.conversations_who_likes_me_subtitle),
        sentDate = null,
        unread = false,
        online = false,
        admin = false,
        status = UserStatus.Ok,
    ) {
        companion object {
            fun getPreview() = WhoLikesMe(
                name = "Alice",
                imageUrl = "",
                blurHash = null,
            )
        }
    }

}
