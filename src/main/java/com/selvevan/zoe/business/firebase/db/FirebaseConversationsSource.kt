/*
 * Streams the signed-in user's conversation list from the Realtime Database and turns each stored
 * entry into the core Conversation that the chat list shows. A value listener on the user's node
 * sends the whole mapped list again on every change. Entries that cannot be read as a response are
 * skipped, and a cancelled listener ends the flow with its error. Each entry's last message is
 * worded for the list by the extensions below, from the side of the user id read when collection
 * starts.
 */
package com.selvevan.zoe.business.firebase.db

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.selbevan.core.data.ConversationsFirebase
import com.selbevan.core.model.UiText
import com.selbevan.core.model.UserId
import com.selbevan.core.model.chat.Conversation
import com.selvevan.zoe.R
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.factory.message
import com.selvevan.zoe.model.entity.firebase.FirebaseConversationResponse
import com.selvevan.zoe.model.entity.view.GiphyMessage
import com.selvevan.zoe.model.entity.view.LocationMessage
import com.selvevan.zoe.model.entity.view.MatchMessage
import com.selvevan.zoe.model.entity.view.Message
import com.selvevan.zoe.model.entity.view.PhotoMessage
import com.selvevan.zoe.model.entity.view.StickerMessage
import com.selvevan.zoe.model.entity.view.TextMessage
import com.selvevan.zoe.model.entity.view.VideoMessage
import com.selvevan.zoe.model.entity.view.VoiceMessage
import java.util.Date
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The signed-in user's conversations (msg_conversations/user-{id}/), whole list on every change, for the core data
 * layer. The user id is read when a collector starts.
 */
class FirebaseConversationsSource(
    private val firebaseDatabase: FirebaseDatabase,
    private val preferences: Preferences
) : ConversationsFirebase {

    /**
     * The flow is cold: each collector attaches its own listener and reads the user id again, so a
     * collector started after the account changes follows the new account's node.
     */
    override val conversations: Flow<List<Conversation>> = callbackFlow {
        val userId = preferences.userId
        val reference = firebaseDatabase.reference.child("msg_conversations/user-$userId/")
        val listener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // mapNotNull drops children that are null or fail to map to the response class.
                // The child key is copied in before mapping because conversation() needs it as the
                // id.
                trySend(dataSnapshot.children.mapNotNull { child ->
                    child.getValue(FirebaseConversationResponse::class.java)?.apply { key = child.key }?.conversation(userId)
                })
            }

            override fun onCancelled(databaseError: DatabaseError) {
                // A cancelled listener, for example one whose read access is denied, ends the flow
                // with the error as its exception, and awaitClose then removes the listener.
                close(databaseError.toException())
            }
        }
        reference.addValueEventListener(listener)
        // Suspends until the collector is cancelled or the flow is closed, then detaches the
        // listener so no callback outlives the collection.
        awaitClose { reference.removeEventListener(listener) }
    }
}

/**
 * A missing other-user id is taken from the key's last part ("other-user-42" gives 42), else -1; a missing name
 * falls back to the display name, else " "; a missing last message shows the unknown-message text, sent now.
 */
private fun FirebaseConversationResponse.conversation(loggedInUserId: Int): Conversation {
    // message() from the entity factory builds the typed message. A null lastMessage leaves it
    // null, which picks the fallback text and date below.
    val message = lastMessage?.let { message(it) }
    return Conversation(
        id = key ?: throw IllegalArgumentException("conversation id can not be null"),
        unread = unread,
        otherUserId = UserId(otherUser.id ?: key?.split("-")?.lastOrNull()?.toLongOrNull() ?: -1L),
        otherUserName = otherUser.name ?: otherUser.displayName ?: " ",
        otherUserImageUrl = otherUser.thumbnails?.large,
        otherUserImageUrlSmall = otherUser.thumbnails?.small,
        lastMessage = message?.text(loggedInUserId) ?: UiText.ResourceText(R.string.error_unknown_message),
        sentDate = message?.sentDate ?: Date(),
        admin = otherUser.admin,
        status = null
    )
}

/** The last message as the list shows it: the own side's "sent" wording, else the notification subtitle. */
private fun Message.text(loggedInUserId: Int): UiText {
    val own = senderId.toInt() == loggedInUserId
    // Text and match messages read the same for either side. Any other message type shows the
    // unknown-message text.
    return when (this) {
        is TextMessage -> UiText.StringText(text)
        is GiphyMessage -> UiText.ResourceText(if (own) R.string.gif_sent else R.string.in_app_notification_gif_message_subtitle)
        is PhotoMessage -> UiText.ResourceText(if (own) R.string.photo_sent else R.string.in_app_notification_photo_message_subtitle)
        is VideoMessage -> UiText.ResourceText(if (own) R.string.video_sent else R.string.in_app_notification_video_message_subtitle)
        is MatchMessage -> UiText.ResourceText(R.string.in_app_notification_match_title)
        is VoiceMessage -> UiText.ResourceText(if (own) R.string.voice_sent else R.string.in_app_notification_voice_message_subtitle)
        is StickerMessage -> UiText.ResourceText(if (own) R.string.sticker_sent else R.string.in_app_notification_sticker_message_subtitle)
        is LocationMessage -> UiText.ResourceText(if (own) R.string.location_sent else R.string.in_app_notification_location_message_subtitle)
        else -> UiText.ResourceText(R.string.error_unknown_message)
    }
}
