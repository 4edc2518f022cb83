/*
 * Holds an immutable on/off flag for each premium incognito option, seeded from a profile's
 * incognito values; toggling returns a new instance instead of mutating this one.
 */
package com.selvevan.common.ui.compose.settings

import com.selbevan.core.model.profile.MyProfile

data class IncognitoSettings(val values: Map<PremiumItemType, Boolean> = mapOf()) {

    /**
     * Flips the flag only if the type is already in the map; an absent type is not added, so the
     * copy just equals the original.
     */
    fun switchNotificationValue(type: PremiumItemType): IncognitoSettings {
        val values = values.toMutableMap()
        val value = values[type]
        if (value != null) {
            values[type] = !value
        }
        return IncognitoSettings(values)
    }

    companion object {

        /**
         * Seeds three entries from the profile's incognito values.
         */
        fun create(profile: MyProfile) = IncognitoSettings(
            mapOf(
                PremiumItemType.InvisibleMode to profile.incognito.invisibleMode.value,
                PremiumItemType.HiddenAge to profile.incognito.hiddenAge.value,
                PremiumItemType.HiddenDistance to profile.incognito.hiddenDistance.value,
            )
        )
    }
}
