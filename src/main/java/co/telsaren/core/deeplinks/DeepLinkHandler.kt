/*
 * Maps a parsed deep link, or an explicitly given screen, to one navigator call. The screen named
 * by the deep link takes precedence, and the explicit screen is only a fallback.
 */
package co.telsaren.core.deeplinks

import co.telsaren.core.deeplinks.TargetScreenEnum.*
import com.selbevan.core.model.UserId
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.core.Navigator

class DeepLinkHandler {
    fun handleDeepLink(
        navigator: Navigator,
        deepLink: DeepLinkParams? = null,
        @TargetScreen targetScreen: TargetScreenEnum? = null,
        sku: String? = null,
    ) {
        // Null when no deep link was given or when TargetScreenEnum.get yields null for its target
        // string.
        val deepLinkScreen = deepLink?.let { TargetScreenEnum.get(it.targetScreen) }

        val screenToStart = deepLinkScreen ?: targetScreen

        if (screenToStart != null) {
            when (screenToStart) {
                // Navigates only if the link carries a user id; otherwise this branch does
                // nothing.
                MESSAGE -> deepLink?.userId?.let { navigator.navigateToChat(UserId(it)) }
                CONVERSATIONS -> navigator.navigateToConversations()
                FEED -> navigator.navigateToFeed()
                SWIPES -> navigator.navigateToSwiping()
                LIKED_BY -> navigator.navigateToLikes()
                MY_SWIPES -> navigator.navigateToHistory()
                PROFILE -> navigator.navigateToMyProfile()
                EDIT_PROFILE -> navigator.navigateToEditProfile()
                NOTIFICATION_SETTINGS -> navigator.goToNotificationsSettings()
                SUBSCRIPTION -> navigator.navigateToPremium(AnalyticsEvent.PremiumScreenOpen.Origin.DeepLink)
                MY_PHOTOS -> navigator.navigateToUploadPhoto()
                // An explicit sku argument wins over the one inside the deep link.
                SPECIAL_OFFER -> navigator.navigateToOffer(AnalyticsEvent.PremiumScreenSpecialOffer.Origin.DeepLink, sku = sku ?: deepLink?.sku)
            }
        }
    }
}
