/*
 * Renders VerificationBanner with a no-op callback, status None and an empty description, plus a
 * variant wrapped in a Surface.
 */
package com.selvevan.common.ui.compose.banners

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

private val verificationBannerLambda = @Composable {
    VerificationBanner(
            {},
            verificationStatus = VerificationStatus.None,
            description = "",
    )
}

private val surfaceVerificationBannerLambda = @Composable { Surface { verificationBannerLambda() } }
