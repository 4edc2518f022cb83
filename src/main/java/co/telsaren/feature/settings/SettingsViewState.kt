/*
 * Immutable snapshot of everything the settings screen renders: the profile load state, user type,
 * banner placement, incognito, biometric and feedback settings, and one-shot flags for logging
 * out, authorizing or showing an error.
 */
package co.telsaren.feature.settings

import co.telsaren.feature.settings.ui.feedback.FeedbackType
import com.selbevan.core.model.UiText
import com.selbevan.core.model.UserType
import com.selbevan.core.model.profile.MyProfile
import com.selbevan.featureflags.model.BannerPlacement
import com.selvevan.common.ui.compose.ScreenState
import com.selvevan.common.ui.compose.settings.IncognitoSettings

/**
 * fingerprintEnabled and showAdConsent have no defaults, so every construction must pass them. The
 * other fields start at their defaults.
 */
data class SettingsViewState(
    val screenState: ScreenState<MyProfile> = ScreenState.Loading,
    val userType: UserType = UserType.FreeUser,
    val bannerPlacement: BannerPlacement = BannerPlacement.None,
    val incognitoSettings: IncognitoSettings = IncognitoSettings(),
    val fingerprintEnabled: Boolean,
    val logOut: Boolean = false,
    val authorize: Boolean = false,
    val errorMessage: UiText? = null,
    val feedbackType: FeedbackType = FeedbackType.Emoji,
    val showFeedbackBanner: Boolean = true,
    val showFeedbackItem: Boolean = false,
    val showAdConsent: Boolean,
) {

    /**
     * Computed when the instance is built, so each copy recomputes it: the loaded profile when
     * screenState is Content, and null while Loading or in any other state.
     */
    val myProfile: MyProfile? = if (screenState is ScreenState.Content<MyProfile>) {
        screenState.data
    } else null
}
