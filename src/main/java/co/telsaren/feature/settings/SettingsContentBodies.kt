/*
 * Private composables render settings components with fixed sample inputs and no-op callbacks.
 * Each surface variant wraps a bare body in a Material Surface, which gives it the theme's
 * background and content colour.
 */
package co.telsaren.feature.settings

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.model.UserType

@Composable
private fun premiumBannerContent() {
    // Both click arguments are ignored, and the texts are hard-coded literals rather than string
    // resources.
    PremiumBanner(
        onClick = { _, _ -> },
        headline = UiText.StringText("Get yourself a date."),
        title = UiText.StringText("Upgrade to Nova Premium"),
        image = UiImage.ResourceImage(R.drawable.premium_banner_settings)
    )
}

@Composable
private fun premiumBannerSurfaceContent() {
    Surface {
        premiumBannerContent()
    }
}

@Composable
private fun feedbackBannerContent() {
    FeedbackBanner(onClick = {})
}

@Composable
private fun feedbackBannerSurfaceContent() {
    Surface {
        feedbackBannerContent()
    }
}

@Composable
private fun settingsContentBody() {
    // The state is fixed to a premium user with fingerprint off and ad consent shown, so only that
    // configuration is drawn. Every callback does nothing.
    SettingsContent(
        state = SettingsViewState(
            userType = UserType.PremiumUser,
            fingerprintEnabled = false,
            showAdConsent = true,
        ),
        onFingerprintSwitchChanged = {},
        onRateUsClick = {},
        onPremiumBannerClick = { _, _ -> },
        onBugReportClick = {},
        onChangeEmailClick = {},
        onDeleteAccountClick = {},
    )
}

@Composable
private fun settingsContentSurfaceContent() {
    Surface {
        settingsContentBody()
    }
}
