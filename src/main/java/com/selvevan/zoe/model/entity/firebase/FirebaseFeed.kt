/*
 * Describes one feed entry as stored in the Firebase Realtime Database, with its user, feeling,
 * photo, remote and location objects deserialized by the same mapper. Properties without
 * @PropertyName use their Kotlin names as keys. Others are renamed: premiumMonths is read from
 * "months", rejectionType from "reason" and verificationReason from "photo_rejection_reason".
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName
import com.selvevan.zoe.model.enums.FeedTypeEnum

/**
 * A missing key keeps its default: type becomes FeedTypeEnum.NONE.key, the counters become 0,
 * instagramUrl and loveKey become empty, and nested objects become null. Unknown keys are ignored.
 */
@IgnoreExtraProperties
data class FirebaseFeed(

    var unread: Boolean = false,
    var unseen: Boolean = false,
    @get:PropertyName("sent_date")
    @set:PropertyName("sent_date")
    var sentDate: Long? = null,
    var type: String = FeedTypeEnum.NONE.key,
    var user: FirebaseUser? = null,
    var feelings: FirebaseFeeling? = null,
    @get:PropertyName("ig_photo_thumbnail")
    @set:PropertyName("ig_photo_thumbnail")
    var instagramUrl: String = "",
    var photo: FirebasePhoto? = null,
    @get:PropertyName("relationship")
    @set:PropertyName("relationship")
    var relationshipStatusKey: String? = null,
    @get:PropertyName("reason")
    @set:PropertyName("reason")
    var rejectionType: String? = null,
    var remote: FirebaseRemoteFeed? = null,
    @get:PropertyName("months")
    @set:PropertyName("months")
    var premiumMonths: Long = 0,
    @get:PropertyName("days")
    @set:PropertyName("days")
    var premiumDays: Long = 0,
    @get:PropertyName("impressions")
    @set:PropertyName("impressions")
    var impressions: Long = 0,
    @get:PropertyName("conversations")
    @set:PropertyName("conversations")
    var conversations: Long = 0,
    var location: FirebaseLocation? = null,
    @get:PropertyName("status")
    @set:PropertyName("status")
    var verificationStatus: String? = null,
    @get:PropertyName("photo_rejection_reason")
    @set:PropertyName("photo_rejection_reason")
    var verificationReason: String? = null,
    @get:PropertyName("loveKey")
    @set:PropertyName("loveKey")
    var loveKey: String = ""

) : FirebaseEntity()
