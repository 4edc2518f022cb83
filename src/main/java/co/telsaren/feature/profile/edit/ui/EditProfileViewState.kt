/*
 * Holds what the edit-profile screen draws: the profile load state, the user type, the banner
 * placement and the incognito settings. The defaults describe a free user with no banner, so a
 * fresh instance shows the loading view.
 */
package co.telsaren.feature.profile.edit.ui

import com.selbevan.core.model.UserType
import com.selbevan.core.model.profile.MyProfile
import com.selbevan.featureflags.model.BannerPlacement
import com.selvevan.common.ui.compose.ScreenState
import com.selvevan.common.ui.compose.settings.IncognitoSettings

data class EditProfileViewState(
  val screenState: ScreenState<MyProfile> = ScreenState.Loading,
  val userType: UserType = UserType.FreeUser,
  val bannerPlacement: BannerPlacement = BannerPlacement.None,
  val incognitoSettings: IncognitoSettings = IncognitoSettings(),
)
