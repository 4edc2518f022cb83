/*
 * Named screens, resolvable from a string by enum name.
 */
package com.selvevan.zoe.model.enums

enum class TargetScreenEnum {
    MESSAGE, CONVERSATIONS, FEED, SWIPES, LIKED_BY, MY_SWIPES, PROFILE, EDIT_PROFILE, ACCOUNT_SETTINGS, NOTIFICATION_SETTINGS, SUBSCRIPTION, MY_PHOTOS, SPECIAL_OFFER;

    companion object {
        fun get(s: String?): TargetScreenEnum? {
            // Null gives null; "feed" is uppercased to FEED; an unknown name makes valueOf throw.
            return s?.uppercase()?.let { TargetScreenEnum::valueOf.invoke(it) }
        }
    }

}
