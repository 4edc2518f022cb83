/*
 * Compose previews that render pieces of the my-profile screen from hard-coded sample data, so
 * they can be viewed in the IDE without a view model or repository. Each function wraps one
 * composable in a Material Surface and passes no-op lambdas for every callback, so clicks in a
 * preview do nothing.
 */
package co.telsaren.feature.profile.myprofile

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.selbevan.core.model.Age
import com.selbevan.core.model.Name
import com.selbevan.core.model.RequestState
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.model.UserId
import com.selvevan.zoe.model.enums.VerificationReasonEnum
import com.selbevan.core.model.profile.Birthday
import com.selbevan.core.model.profile.BoostsStats
import com.selbevan.core.model.profile.HiddenAge
import com.selbevan.core.model.profile.HiddenDistance
import com.selbevan.core.model.profile.Incognito
import com.selbevan.core.model.profile.InvisibleMode
import com.selbevan.core.model.profile.Location
import com.selbevan.core.model.profile.MyProfile
import com.selbevan.core.model.profile.NotificationPreferences
import com.selbevan.core.model.profile.PowerMessageStats
import com.selbevan.core.model.profile.PrivateData
import com.selbevan.core.model.profile.SearchPreferences
import com.selbevan.core.model.profile.Verification
import com.selvevan.common.ui.compose.ScreenState
import com.selvevan.common.ui.compose.settings.PremiumItemType

/**
 * Previews the power-message counter with five messages left and isReceived false. The other
 * isReceived value has no preview here.
 */
@Preview
@Composable
fun renderRemainingPowerMessagesMLPHeightPreview() {
    Surface {
        RemainingPowerMessages(
            remainingMessages = 5,
            isReceived = false,
            onInfoClicked = {},
        )
    }
}

/**
 * Renders the full profile screen only in its loaded Content state. Other ScreenState variants are
 * not previewed.
 */
@Preview
@Composable
fun renderMyProfileContentPreview() {
    Surface {
        // The first arguments to MyProfile are positional, so they bind by the order of its
        // constructor's parameters. Inserting or reordering parameters there can shift these
        // values or stop this preview from compiling. The sample mixes privacy flags (invisible
        // mode and hidden distance on, hidden age off) and sets both verification statuses to
        // NONE. It also passes an empty premiumItems list with premiumModeActivated false.
        MyProfileContent(
            state = MyProfileViewState(
                screenState = ScreenState.Content(
                    data = MyProfile(
                        UserId(1L),
                        listOf(),
                        null,
                        "",
                        Name("Testicek"),
                        Birthday("0"),
                        Age(27),
                        null,
                        null,
                        null,
                        listOf(),
                        listOf(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        verificationBanner = null,
                        profileCompleteness = null,
                        incognito = Incognito(
                            invisibleMode = InvisibleMode(true),
                            hiddenAge = HiddenAge(false),
                            hiddenDistance = HiddenDistance(true),
                        ),
                        privateData = PrivateData(
                            privatePhotoRequestAvailable = false,
                            privatePhotoRequestSent = false,
                        ),
                        searchPreferences = SearchPreferences(),
                        verification = Verification(
                            documentStatus = RequestState.NONE,
                            videoStatus = RequestState.NONE,
                            requestReason = VerificationReasonEnum.NONE,
                        ),
                        notificationPreferences = NotificationPreferences(
                            chatNotifications = true,
                            callNotifications = true,
                        ),
                        powerMessageStats = PowerMessageStats(
                            initialPowerMessages = 0,
                            purchasedPackageId = "",
                        ),
                        boostsStats = BoostsStats(""),
                        location = Location(),
                        instagramName = "instagramname",
                        snap = "snap",
                        premiumSubscription = null,
                    ),
                ),
                premiumItems = listOf(),
            ),
            premiumModeActivated = false,
            onEditProfileClicked = {},
            onActionWithPremium = {},
        )
    }
}

/**
 * Previews PremiumButton for the invisible-mode item. Its three arguments are positional, so they
 * depend on the parameter order of PremiumButton.
 */
@Preview
@Composable
fun renderPremiumButtonPreview() {
    Surface {
        PremiumButton({}, true, PremiumItemType.InvisibleMode)
    }
}

/**
 * Previews FlatButton with the edit icon and a literal label. Both are wrapped in UiImage and
 * UiText rather than passed as a raw resource id or a String.
 */
@Preview
@Composable
fun renderFlatButtonPreview() {
    Surface {
        FlatButton(
            {},
            UiImage.ResourceImage(R.drawable.ic_edit),
            UiText.StringText("Edit profile"),
        )
    }
}
