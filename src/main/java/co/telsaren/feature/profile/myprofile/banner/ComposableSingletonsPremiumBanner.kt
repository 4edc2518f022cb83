package co.telsaren.feature.profile.myprofile.banner

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import co.telsaren.core.subscription.PaidFeature

/**
 * Preview-only lambdas: the no-op action and the one-feature list render the banner with a single
 * page and no click handling.
 */
object ComposableSingletonsPremiumBanner {
    internal val premiumBannerPreview: @Composable (() -> Unit) = { PremiumBanner(onClick = { }, items = listOf(PaidFeature.Ads)) }

    /**
     * Surface supplies the theme background and content colour behind the preview.
     */
    internal val premiumBannerInSurface: @Composable (() -> Unit) = { Surface { premiumBannerPreview() } }

    internal val premiumTutorialBannerPreview: @Composable (() -> Unit) = { PremiumTutorialBanner(onClick = { }) }

    internal val premiumTutorialBannerInSurface: @Composable (() -> Unit) = { Surface { premiumTutorialBannerPreview() } }
}
