/*
 * Immutable screen state for the user's own profile, combining the loading state of the profile
 * with account type, banner, incognito settings, paid features and offer details.
 */
package co.telsaren.feature.profile.myprofile

import co.telsaren.core.subscription.OfferConfig
import co.telsaren.core.subscription.PaidFeature
import com.selbevan.core.model.UserType
import com.selbevan.core.model.profile.MyProfile
import com.selvevan.common.ui.compose.ScreenState
import com.selvevan.common.ui.compose.settings.IncognitoSettings

/**
 * Only premiumItems lacks a default, so every construction must pass it; everything else starts
 * loading, as a free user with no banner or offer.
 */
data class MyProfileViewState(
    val screenState: ScreenState<MyProfile> = ScreenState.Loading,
    val userType: UserType = UserType.FreeUser,
    val headerBannerType: HeaderBannerType = HeaderBannerType.None,
    val incognitoSettings: IncognitoSettings = IncognitoSettings(),
    val premiumItems: List<PaidFeature>,
    val offerConfig: OfferConfig? = null,
    val offerDiscount: Int = -1,
    val powerMessagesRemaining: Int = 0,
    val showInvisibleDialog: Boolean = false
)
