package co.telsaren.feature.profile.myprofile.banner

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Preview-only lambdas: the no-op action and empty plan list render the banner without plans or
 * click handling.
 */
object ComposableSingletonsPremiumBanner {
    internal val premiumBannerPreview: @Composable (() -> Unit) = { PremiumBanner(sendAction = { }, plans = emptyList()) }

    /**
     * Surface supplies the theme background and content colour behind the preview.
     */
    internal val premiumBannerInSurface: @Composable (() -> Unit) = { Surface { premiumBannerPreview() } }

    internal val premiumTutorialBannerPreview: @Composable (() -> Unit) = { PremiumTutorialBanner { } }

    internal val premiumTutorialBannerInSurface: @Composable (() -> Unit) = { Surface { premiumTutorialBannerPreview() } }
}
