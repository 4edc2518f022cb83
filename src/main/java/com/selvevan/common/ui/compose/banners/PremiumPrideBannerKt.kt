/*
 * Renders a pride-themed premium banner. The public PremiumPrideBanner reads the title, subtitle,
 * crown icon and white color from resources and hands them to the private CardBanner in this file.
 * CardBanner draws a rounded gradient box, puts a flag image against its right edge and lays a row
 * with the tinted icon and a two-line text column over the flag. One color value tints the icon
 * and both texts.
 */
package com.selvevan.common.ui.compose.banners

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selvevan.common.ui.compose.R
import com.selvevan.common.ui.style.gradientGBase
import com.selvevan.common.ui.style.paragraphBold
import com.selvevan.common.ui.style.subheadlineRegular

@Composable
fun PremiumPrideBanner(modifier: Modifier = Modifier) {
    // The named arguments subtitle, iconRes and iconColor match the private CardBanner below.
    // White serves as both the icon tint and the text color.
    CardBanner(
        title = stringResource(id = com.selvevan.common.ui.resources.R.string.pride_premium_banner_title),
        subtitle = stringResource(id = com.selvevan.common.ui.resources.R.string.pride_premium_banner_subtitle),
        iconRes = R.drawable.ic_premium_crown,
        iconColor = colorResource(id = com.selvevan.common.ui.resources.R.color.white),
        modifier = modifier
    )
}

/**
 * Because this preview is private, its name can repeat the preview in the sibling file without
 * clashing.
 */
@Preview
@Composable
private fun PremiumBannerPreview() {
    PremiumPrideBanner()
}

/**
 * The caller's modifier applies only to the outer gradient box, so any size set there bounds the
 * whole banner. iconColor is reused as the title and subtitle color, so it must contrast with the
 * gradient.
 */
@Composable
private fun CardBanner(
    title: String,
    subtitle: String,
    @DrawableRes iconRes: Int,
    iconColor: Color,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(
                brush = MaterialTheme.colors.gradientGBase,
                shape = RoundedCornerShape(12.dp),
            ),
    ) {
        // Clipping to the same 12.dp shape keeps the flag inside the rounded corners.
        // IntrinsicSize.Min sizes this box from its children's minimum intrinsic heights, so the
        // flag's fillMaxHeight has a bounded height to fill.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .height(IntrinsicSize.Min)
        ) {
            // The flag is declared first, so the row paints over it. FillHeight scales the flag to
            // the box height while keeping its aspect ratio. With contentDescription null,
            // accessibility services skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_pride_flag),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight(),
                contentScale = ContentScale.FillHeight,
            )
            // The row spans the full banner width, with 12.dp of padding on every side and a 12.dp
            // gap between the icon and the text column.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 12.dp,
                        vertical = 12.dp,
                    ),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // This align modifier overrides the row's Top alignment and centers the icon
                // vertically against the text column.
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    colorFilter = ColorFilter.tint(iconColor),
                )
                Column(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = title,
                        color = iconColor,
                        style = MaterialTheme.typography.paragraphBold,
                    )
                    // The subtitle is limited to one line and ends with an ellipsis when it
                    // overflows. Centering applies within the column width, which a longer title
                    // can widen.
                    Text(
                        text = subtitle,
                        color = iconColor,
                        style = MaterialTheme.typography.subheadlineRegular,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
