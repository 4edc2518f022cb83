/*
 * Holds private composable lambdas that render the banner icon and discount banner with fixed
 * inputs. Each surface variant calls its base lambda inside a Material Surface, so the banner
 * draws on the theme's surface colour.
 */
package com.selvevan.common.ui.compose.banners

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.textSecondary
import com.selvevan.core.extensions.toDate

private val closeIconLambda = @Composable {
    Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.close),
            tint = MaterialTheme.colors.textSecondary
    )
}

private val bannerIconLambda = @Composable {
    BannerIcon(null)
}

private val surfaceBannerIconLambda = @Composable { Surface { bannerIconLambda() } }

private val discountBannerLambda = @Composable {
    val date = "2023-09-03T20:09:14.681Z".toDate()
    // The fixed ISO timestamp gives the expiration time in epoch milliseconds. If parsing yields
    // null, the expiration time falls back to 0L.
    val state = DiscountBannerState(
            discount = 50,
            expirationTime = date?.time ?: 0L,
            onFinished = {},
    )
    DiscountBanner(
            state = state,
            onClick = {},
            showCloseButton = true,
    )
}

private val surfaceDiscountBannerLambda = @Composable { Surface { discountBannerLambda() } }
