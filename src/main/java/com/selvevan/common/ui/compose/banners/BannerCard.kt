/*
 * Draws a banner card: a Material Card whose content has a left-to-right gradient background, a
 * centred row with a tinted icon and bold title, and a one-line centred description below. The
 * first CardBanner does all the layout. The second takes a single colour and forwards to the first
 * with that colour repeated as both gradient colours. One iconTint colours the icon, the title and
 * the description alike.
 */
package com.selvevan.common.ui.compose.banners

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun CardBanner(
    title: String,
    description: String,
    @DrawableRes icon: Int,
    iconTint: Color,
    gradientColors: List<Color>,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
    ) {
        // The background is set before the padding, so the gradient also fills the 8 dp padded
        // edge. With no stops given, gradientColors are spread evenly across the full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.horizontalGradient(gradientColors))
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This row's own align centres it even though the Column aligns its children to the
            // start. The description below centres itself through full width and TextAlign
            // instead.
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // With a null content description, accessibility services treat the icon as
                // decorative. Its own CenterVertically alignment overrides the row's Top
                // alignment.
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    colorFilter = ColorFilter.tint(iconTint)
                )
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = iconTint,
                    style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold)
                )
            }
            // The description is capped at one line with an ellipsis, so a long description is cut
            // short rather than making the card taller.
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                color = iconTint,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}

/**
 * A gradient built from a colour list needs at least two colours, so the single colour is given
 * twice, which yields a flat fill of that colour.
 */
@Composable
fun CardBanner(
    title: String,
    description: String,
    @DrawableRes icon: Int,
    iconTint: Color,
    color: Color,
    modifier: Modifier = Modifier
) = CardBanner(
    title = title,
    description = description,
    icon = icon,
    iconTint = iconTint,
    gradientColors = listOf(color, color),
    modifier = modifier
)
