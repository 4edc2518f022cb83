/*
 * Converts chat messages between the app's Message types and the records kept in Firebase.
 * firebaseMessageRequest writes each Message subtype into one FirebaseMessageRequest under a type
 * string. message() reads a FirebaseMessageResponse back by switching on that same string, so both
 * sides must keep the strings in step. Dates go out as a server timestamp and come back as epoch
 * milliseconds. chatMessage then pairs a message with the other user's id, name and photo for
 * display.
 */
package com.selvevan.zoe.model.entity.factory

import com.google.firebase.database.ServerValue
import com.selbevan.core.model.RequestState
import com.selvevan.zoe.model.entity.firebase.FirebaseMessageRequest
import com.selvevan.zoe.model.entity.firebase.FirebaseMessageResponse
import com.selvevan.zoe.model.entity.view.ChatMessageView
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.model.entity.view.GiphyMessage
import com.selvevan.zoe.model.entity.view.LocationMessage
import com.selvevan.zoe.model.entity.view.MatchMessage
import com.selvevan.zoe.model.entity.view.Message
import com.selvevan.zoe.model.entity.view.PhotoMessage
import com.selvevan.zoe.model.entity.view.RatingMessage
import com.selvevan.zoe.model.entity.view.StickerMessage
import com.selvevan.zoe.model.entity.view.TextMessage
import com.selvevan.zoe.model.entity.view.UnknownMessage
import com.selvevan.zoe.model.entity.view.VerificationRequestMessage
import com.selvevan.zoe.model.entity.view.VideoMessage
import com.selvevan.zoe.model.entity.view.VoiceMessage
import com.selvevan.zoe.model.enums.getMessageType
import java.util.Date

/**
 * Pairs a message with the other user of the conversation.
 */
fun chatMessage(message: Message, otherUser: ChatUser): ChatMessageView<Message> =
    ChatMessageView(otherUserId = otherUser.id, otherUserName = otherUser.name, otherUserPhotoUrl = otherUser.photoUrl, message = message)

/**
 * The stored form of a message to send. The server sets sent_date; a photo goes out as "snap", which
 * message() reads back as a PhotoMessage. A type with no branch here (match, rating) is sent without a type.
 */
fun firebaseMessageRequest(message: Message): FirebaseMessageRequest {
    // The key is stored as name, so message() can still recover it through its key ?: name
    // fallback.
    val request = FirebaseMessageRequest(sentDate = ServerValue.TIMESTAMP, senderId = message.senderId, name = message.key)
    when (message) {
        is TextMessage -> request.apply { type = "text"; text = message.text }
        is LocationMessage -> request.apply { type = "location"; latitude = message.latitude; longitude = message.longitude }
        is PhotoMessage -> request.apply {
            // The "snap" string must match the branch in message() that builds a PhotoMessage.
            type = "snap"; snapId = message.id; snapUrl = message.url
            // The viewed date goes out as epoch milliseconds and stays null while the snap is
            // unseen; message() rebuilds it with Date(it).
            isSnap = message.isSnap; snapViewedDate = message.snapViewedDate?.time
        }
        is VideoMessage -> request.apply {
            // videoId is required on the way back: message() throws when it is missing.
            type = "video"; videoUrl = message.videoUrl; videoId = message.videoId; thumbnailUrl = message.thumbnailUrl
            isSnap = message.isSnap; snapViewedDate = message.snapViewedDate?.time
        }
        is GiphyMessage -> request.apply {
            type = "giphy"; giphyId = message.giphyId; giphyUrl = message.giphyUrl
            // Width and height are copied unchanged; message() reads a missing one back as 0.
            giphyWidth = message.giphyWidth; giphyHeight = message.giphyHeight
        }
        is VoiceMessage -> request.apply { type = "voice"; audioUrl = message.audioUrl; duration = message.duration }
        is StickerMessage -> request.apply { type = "sticker"; stickerType = message.stickerType.key }
        is VerificationRequestMessage -> request.apply {
            // Only the state's key is stored; message() maps it back through
            // RequestState[verificationState].
            type = "verification_request"; verificationState = message.requestState.key
            verificationSenderPhotoUrl = message.senderPhotoUrl; verificationSenderGesturePhotoUrl = message.senderGesturePhotoUrl
            verificationReceiverPhotoUrl = message.receiverPhotoUrl; verificationReceiverGesturePhotoUrl = message.receiverGesturePhotoUrl
        }
    }
    return request
}

/**
 * A stored message as the chat shows it, by its type; a missing or unknown type gives an UnknownMessage.
 * Every type needs sent_date and sender_id, and throws IllegalArgumentException without them.
 */
fun message(message: FirebaseMessageResponse): Message = message.run {
    // A response without its own key falls back to the name written by firebaseMessageRequest;
    // when both are null, the key is null.
    val key = key ?: name
    // sentDate is read as epoch milliseconds; for a write with ServerValue.TIMESTAMP, this is the
    // time the server stored it.
    val date = Date(requireNotNull(sentDate) { "sentDate can not be null" })
    val sender = requireNotNull(senderId) { "senderId can not be null" }
    // Beyond the two checks above, each branch requires only its identifying fields (snapId,
    // videoId, giphyId, coordinates, stickerType) and throws without them. Other missing values
    // fall back to fixed strings, false, 0 or 0.0, so a record with a missing URL still shows.
    when (type) {
        "text" -> TextMessage(key, date, sender, text ?: "")
        "snap" -> PhotoMessage(key, date, sender, isSnap ?: false, snapViewedDate?.let { Date(it) },
            requireNotNull(snapId) { "snapId can not be null" }, snapUrl ?: "missing_photo_url")
        "video" -> VideoMessage(key, date, sender, isSnap ?: false, snapViewedDate?.let { Date(it) },
            requireNotNull(videoId) { "videoId can not be null" }, videoUrl ?: "missing_video_url",
            thumbnailUrl ?: "missing_video_thumbnail_url")
        "giphy" -> GiphyMessage(key, date, sender, requireNotNull(giphyId) { "giphyId can not be null" },
            giphyUrl ?: "missing_giphy_url", giphyWidth ?: 0, giphyHeight ?: 0)
        "voice" -> VoiceMessage(key, date, sender, audioUrl ?: "missing_audio_url", duration ?: 0.0)
        "location" -> LocationMessage(key, date, sender, requireNotNull(latitude) { "latitude can not be null" },
            requireNotNull(longitude) { "longitude can not be null" })
        "sticker" -> StickerMessage(key, date, sender, getMessageType(requireNotNull(stickerType) { "stickerType can not be null" }))
        "verification_request" -> VerificationRequestMessage(key, date, sender, verificationSenderPhotoUrl,
            verificationSenderGesturePhotoUrl, verificationReceiverPhotoUrl, verificationReceiverGesturePhotoUrl, RequestState[verificationState])
        "match" -> MatchMessage(key, date, sender)
        "rating" -> RatingMessage(key, date, sender)
        else -> UnknownMessage(key, date, sender)
    }
}
