/*
 * Holds the likes screen's state as an immutable value, where only the selected tab is required
 * and every other field falls back to a default, with null for the banner, dialog and
 * power-messaged user.
 */
package com.selvevan.ui.likes

import com.selbevan.core.model.profile.PowerMessageStats
import com.selvevan.ui.powermessages.model.PowerMessagedUser

data class WhoLikesMeViewState(
        val selectedTab: WhoLikesMeTabItem,
        val bannerType: WLMBannerType? = null,
        val premium: Boolean = false,
        val powerMessagesStats: PowerMessageStats = PowerMessageStats(),
        val dialog: WhoLikesMeDialog? = null,
        val powerMessagedUser: PowerMessagedUser? = null
)
