/*
 * Draws a clickable promotional banner with a round badge image, a title and description formatted
 * from string resources using the discount and remaining time in a DiscountBannerState, and an
 * optional close button. rememberDiscountBannerState builds that state once per composition
 * position and keeps it across recompositions. BannerIcon draws the badge, and each preview wraps
 * a composable in ZoeTheme in light and night modes, because the colors come from theme
 * extensions.
 */
package com.selvevan.common.ui.compose.banners

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selvevan.common.ui.compose.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.gradientG900
import com.selvevan.common.ui.style.gradientGBase
import com.selvevan.common.ui.style.noteRegular
import com.selvevan.common.ui.style.textPrimary

@Composable
public fun DiscountBanner(
    state: DiscountBannerState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showCloseButton: Boolean = false,
    onCloseClick: () -> Unit = {},
    background: Brush = MaterialTheme.colors.gradientG900,
): Unit {
    // The clickable sits before the padding modifiers, so the padded area also responds to
    // onClick. Only start padding is set, so the trailing close button reaches the end edge.
    Row(
        modifier = modifier
            .background(background)
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 16.dp)
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BannerIcon(contentDescription = null)
        // Weight 1f gives the text column all the width left over, which pushes the close button
        // to the end.
        Column(modifier = Modifier.weight(1f)) {
            // The discount fills the title's format placeholder, for example 20 in the preview.
            Text(
                text = stringResource(
                    com.selvevan.common.ui.resources.R.string.discount_banner_title,
                    state.discount
                ),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.h6
            )
            // The Long from the state goes into the description's format placeholder without any
            // conversion here.
            Text(
                text = stringResource(
                    com.selvevan.common.ui.resources.R.string.discount_banner_description,
                    state.remainingTime
                ),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.noteRegular
            )
        }
        // showCloseButton defaults to false, so unless it is set, onCloseClick is never wired to
        // anything.
        if (showCloseButton) {
            // spacedBy also spaces around this Spacer, so the gap between text and button is 16 +
            // 16 + 16 = 48dp.
            Spacer(modifier = Modifier.width(16.dp))
            IconButton(onClick = onCloseClick) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    tint = MaterialTheme.colors.textPrimary
                )
            }
        }
    }
}

@Composable
internal fun BannerIcon(
    contentDescription: String?,
    modifier: Modifier = Modifier,
    backgroundBrush: Brush = SolidColor(Color.Transparent)
): Unit {
    // The badge is always 52dp square. The background brush is transparent by default, so only the
    // circle shows.
    Box(modifier = modifier.background(backgroundBrush).size(52.dp)) {
        Box(modifier = Modifier.matchParentSize().clip(CircleShape)) {
            // The border rings the full 52dp circle, and the 4dp padding then shrinks the cropped,
            // circle-clipped image to 44dp inside that ring.
            Image(
                painter = painterResource(R.drawable.ic_badge_premium),
                contentDescription = contentDescription,
                modifier = Modifier
                    .border(2.5.dp, MaterialTheme.colors.gradientGBase, CircleShape)
                    .padding(4.dp)
                    .clip(CircleShape)
                    .matchParentSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ZoeTheme {
        BannerIcon(contentDescription = null)
    }
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun DiscountBannerPreview() {
    ZoeTheme {
        // The close button is enabled here so the preview shows the wider layout.
        DiscountBanner(
            state = rememberDiscountBannerState(
                discount = 20,
                remainingTime = 3_600_000L,
                onFinished = {}
            ),
            onClick = {},
            showCloseButton = true
        )
    }
}

/**
 * Because remember has no keys, onFinished is also captured at the first composition. Lambdas
 * passed on later recompositions are ignored.
 */
@Composable
public fun rememberDiscountBannerState(
    discount: Int,
    remainingTime: Long,
    onFinished: () -> Unit
): DiscountBannerState {
    // Created once; later argument changes do not recreate the state.
    return remember { DiscountBannerState(discount, remainingTime, onFinished) }
}
