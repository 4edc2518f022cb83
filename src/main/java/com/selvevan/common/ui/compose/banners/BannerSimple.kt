/*
 * Draws a tappable banner row that puts an icon, tinted white, beside white body text on a deep
 * blush background. The caller supplies the text, the icon and the tap handler. The preview fills
 * it with the notification permission string and the bell icon.
 */
package com.selvevan.common.ui.compose.banners

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selvevan.common.ui.resources.R

@Preview
@Composable
private fun BannerPreview() {
    val text = stringResource(id = R.string.notification_permission_banner)
    BannerSimple(
        description = text,
        icon = R.drawable.ic_notification_bell,
        onClicked = {}
    )
}

@Composable
fun BannerSimple(
    description: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    onClicked: () -> Unit
) {
    // The background comes before clickable and padding, so the 16dp padding is both coloured and
    // part of the tap area. Top alignment keeps the icon level with the first line when the text
    // wraps.
    Row(
        modifier = modifier
            .background(colorResource(id = R.color.deep_blush))
            .clickable { onClicked.invoke() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The null content description makes screen readers skip the icon. The tint paints the
        // drawable white whatever its own colours are.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = colorResource(id = R.color.white))
        )
        Text(
            text = description,
            color = colorResource(id = R.color.white),
            style = MaterialTheme.typography.body2
        )
    }
}
