/*
 * Preview lambdas for SpecialOfferBanner. One passes 45 and a no-op viewAllAction, and the other
 * renders that preview inside a Surface.
 */
package co.telsaren.feature.profile.myprofile.banner

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsSpecialOfferBanner {
    internal val specialOfferBannerPreview: @Composable (() -> Unit) = { SpecialOfferBanner(45, viewAllAction = { }) }

    internal val specialOfferBannerInSurface: @Composable (() -> Unit) = { Surface { specialOfferBannerPreview() } }
}
