/*
 * Holds one feed entry as a mutable data class in which every property has a default, so it can be
 * built with no arguments and filled in field by field afterward. Values an entry may lack are
 * nullable, while text, flags and counters start as empty strings, false, zero or
 * FeedType.NONE.key.
 */
package unnamed

import com.selvevan.zoe.model.entity.firebase.FirebasePhoto

/**
 * The generated equals, hashCode and copy use only these constructor properties, not state
 * inherited from BaseMessageRequest. Where a property carries a96 on both getter and setter, keep
 * the two strings identical, such as sent_date for sentDate.
 */
data class FirebaseFeed(
    var unread: Boolean = false,
    var unseen: Boolean = false,

    @get:a96("sent_date") @set:a96("sent_date")
    var sentDate: Long? = null,

    var type: String = FeedType.NONE.key,

    var user: FirebaseUser? = null,
    var feelings: FirebaseFeeling? = null,

    @get:a96("ig_photo_thumbnail") @set:a96("ig_photo_thumbnail")
    var instagramUrl: String = "",

    var photo: FirebasePhoto? = null,
    @get:a96("relationship") @set:a96("relationship")
    var relationshipStatusKey: String? = null,

    @get:a96("reason") @set:a96("reason")
    var rejectionType: String? = null,

    var remote: FirebaseRemote? = null,

    @get:a96("months") @set:a96("months")
    var premiumMonths: Long = 0,

    @get:a96("days") @set:a96("days")
    var premiumDays: Long = 0,

    @get:a96("impressions") @set:a96("impressions")
    var impressions: Long = 0,

    @get:a96("conversations") @set:a96("conversations")
    var conversations: Long = 0,
    var location: FirebaseLocation? = null,
    @get:a96("status") @set:a96("status")
    var verificationStatus: String? = null,
    @get:a96("photo_rejection_reason") @set:a96("photo_rejection_reason")
    var verificationReason: String? = null,
    @get:a96("loveKey") @set:a96("loveKey")
    var loveKey: String = ""
) : BaseMessageRequest()
