/*
 * Holds one chat message as a set of optional fields that the Firebase Realtime Database writes
 * and reads under snake_case keys. Every property is a nullable var defaulting to null, so a
 * message carries only the fields a caller sets and leaves the rest null.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.PropertyName

/**
 * Defaults on every parameter give the class a no-argument constructor, which the Firebase mapper
 * needs to build an instance before calling its setters. Each renamed field puts the key on both
 * getter and setter, because writing follows the getter's annotation and reading follows the
 * setter's. Stored data is matched by that key, not by the Kotlin name, so changing a key string
 * such as time_snap for isSnap or sticker_id for stickerType leaves existing records unable to
 * fill that property.
 */
data class FirebaseMessageRequest(

        var type: String? = null,

        @get:PropertyName("sent_date")
        @set:PropertyName("sent_date")
        var sentDate: Map<String, String>? = null,

        @get:PropertyName("sender_id")
        @set:PropertyName("sender_id")
        var senderId: Long? = null,

        var text: String? = null,

        var name: String? = null,

        @get:PropertyName("giphy_id")
        @set:PropertyName("giphy_id")
        var giphyId: String? = null,

        @get:PropertyName("giphy_url")
        @set:PropertyName("giphy_url")
        var giphyUrl: String? = null,

        @get:PropertyName("giphy_width")
        @set:PropertyName("giphy_width")
        var giphyWidth: Long? = null,

        @get:PropertyName("giphy_height")
        @set:PropertyName("giphy_height")
        var giphyHeight: Long? = null,

        @get:PropertyName("snap_id")
        @set:PropertyName("snap_id")
        var snapId: Long? = null,

        @get:PropertyName("snap_url")
        @set:PropertyName("snap_url")
        var snapUrl: String? = null,

        @get:PropertyName("time_snap")
        @set:PropertyName("time_snap")
        var isSnap: Boolean? = null,

        @get:PropertyName("viewed_date")
        @set:PropertyName("viewed_date")
        var snapViewedDate: Long? = null,

        var duration: Double? = null,

        @get:PropertyName("sticker_id")
        @set:PropertyName("sticker_id")
        var stickerType: String? = null,

        var latitude: Double? = null,

        var longitude: Double? = null,

        @get:PropertyName("video_url")
        @set:PropertyName("video_url")
        var videoUrl: String? = null,

        @get:PropertyName("video_id")
        @set:PropertyName("video_id")
        var videoId: Long? = null,

        @get:PropertyName("video_thumbnail_url")
        @set:PropertyName("video_thumbnail_url")
        var thumbnailUrl: String? = null,

        @get:PropertyName("voice_url")
        @set:PropertyName("voice_url")
        var audioUrl: String? = null,

        @get:PropertyName("verification_sender_photo_url")
        @set:PropertyName("verification_sender_photo_url")
        var verificationSenderPhotoUrl: String? = null,
        @get:PropertyName("verification_sender_gesture_photo_url")
        @set:PropertyName("verification_sender_gesture_photo_url")
        var verificationSenderGesturePhotoUrl: String? = null,
        @get:PropertyName("verification_receiver_photo_url")
        @set:PropertyName("verification_receiver_photo_url")
        var verificationReceiverPhotoUrl: String? = null,
        @get:PropertyName("verification_receiver_gesture_photo_url")
        @set:PropertyName("verification_receiver_gesture_photo_url")
        var verificationReceiverGesturePhotoUrl: String? = null,
        @get:PropertyName("verification_state")
        @set:PropertyName("verification_state")
        var verificationState: String? = null
) : FirebaseEntity()
