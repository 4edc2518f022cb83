/*
 * Holds the fields a message payload may carry (text, GIF, snap, sticker, location, video, voice
 * and verification photos), each nullable and defaulting to null, so a caller fills in only what
 * its kind of message uses and leaves the rest null. Where the Kotlin property name differs from
 * its snake_case key, the same a96 string is placed on both getter and setter so reads and writes
 * share one key.
 */
package unnamed

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor on the JVM. The generated equals, hashCode and copy cover only these constructor
 * properties, not state in BaseMessageRequest, and since they are mutable vars, changing one after
 * putting the object in a hash-based set or map breaks lookup.
 */
data class FirebaseMessageRequest(
    var type: String? = null,
    @get:a96("sent_date")
    @set:a96("sent_date")
    var sentDate: MutableMap<String, String>? = null,
    @get:a96("sender_id")
    @set:a96("sender_id")
    var senderId: Long? = null,
    var text: String? = null,
    var name: String? = null,
    @get:a96("giphy_id")
    @set:a96("giphy_id")
    var giphyId: String? = null,
    @get:a96("giphy_url")
    @set:a96("giphy_url")
    var giphyUrl: String? = null,
    @get:a96("giphy_width")
    @set:a96("giphy_width")
    var giphyWidth: Long? = null,
    @get:a96("giphy_height")
    @set:a96("giphy_height")
    var giphyHeight: Long? = null,
    @get:a96("snap_id")
    @set:a96("snap_id")
    var snapId: Long? = null,
    @get:a96("snap_url")
    @set:a96("snap_url")
    var snapUrl: String? = null,
    @get:a96("time_snap")
    @set:a96("time_snap")
    var isSnap: Boolean? = null,
    @get:a96("viewed_date")
    @set:a96("viewed_date")
    var snapViewedDate: Long? = null,
    var duration: Double? = null,
    @get:a96("sticker_id")
    @set:a96("sticker_id")
    var stickerType: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,

    @get:a96("video_url")
    @set:a96("video_url")
    var videoUrl: String? = null,
    @get:a96("video_id")
    @set:a96("video_id")
    var videoId: Long? = null,
    @get:a96("video_thumbnail_url")
    @set:a96("video_thumbnail_url")
    var thumbnailUrl: String? = null,

    @get:a96("voice_url")
    @set:a96("voice_url")
    var audioUrl: String? = null,

    @get:a96("verification_sender_photo_url")
    @set:a96("verification_sender_photo_url")
    var verificationSenderPhotoUrl: String? = null,
    @get:a96("verification_sender_gesture_photo_url")
    @set:a96("verification_sender_gesture_photo_url")
    var verificationSenderGesturePhotoUrl: String? = null,
    @get:a96("verification_receiver_photo_url")
    @set:a96("verification_receiver_photo_url")
    var verificationReceiverPhotoUrl: String? = null,
    @get:a96("verification_receiver_gesture_photo_url")
    @set:a96("verification_receiver_gesture_photo_url")
    var verificationReceiverGesturePhotoUrl: String? = null,
    @get:a96("verification_state")
    @set:a96("verification_state")
    var verificationState: String? = null
) : BaseMessageRequest()
