package co.telsaren.core.deeplinks

/**
 * The screens a deep link can name in its target_screen parameter or first path segment.
 */
enum class TargetScreenEnum {
    MESSAGE, CONVERSATIONS, FEED, SWIPES, LIKED_BY, MY_SWIPES, PROFILE, EDIT_PROFILE, NOTIFICATION_SETTINGS, SUBSCRIPTION, MY_PHOTOS, SPECIAL_OFFER;

    companion object {
        /**
         * Case-insensitive; null or an unknown name maps to null, so a link naming no known screen
         * opens nothing.
         */
        fun get(s: String?): TargetScreenEnum? = s?.let { name -> entries.firstOrNull { it.name.equals(name, ignoreCase = true) } }
    }
}
