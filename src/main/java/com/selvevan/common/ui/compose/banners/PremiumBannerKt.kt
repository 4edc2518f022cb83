/*
 * Builds a premium upsell banner by passing a caller-supplied title to CardBanner together with a
 * fixed description string, a crown icon, a white icon tint and a two-color gradient, all read
 * from resources; the preview renders it with a sample title.
 */
package com.selvevan.common.ui.compose.banners

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.selvevan.common.ui.resources.R

@Composable
fun PremiumBanner(
    title: String,
    modifier: Modifier = Modifier
) {
    // Only the title and modifier vary per call, and the description, icon and colors are looked
    // up from resources again on each composition.
    CardBanner(
        title = title,
        description = stringResource(id = R.string.upgrade_to_premium),
        icon = com.selvevan.common.ui.compose.R.drawable.ic_premium_crown,
        iconTint = colorResource(id = com.selvevan.common.ui.resources.R.color.white),
        gradientColors = listOf(
            colorResource(id = com.selvevan.common.ui.resources.R.color.anzac_start),
            colorResource(id = com.selvevan.common.ui.resources.R.color.rajah)
        ),
        modifier = modifier
    )
}

@Preview
@Composable
private fun PremiumBannerPreview() {
    PremiumBanner(title = "See who likes you")
}
