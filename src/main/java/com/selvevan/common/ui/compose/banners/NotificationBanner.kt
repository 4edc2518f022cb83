/*
 * Wraps CardBanner with fixed notification-permission styling. The caller gives only the title and
 * modifier, and the subtitle, white-tinted bell icon and deep blush background come from
 * resources.
 */
package com.selvevan.common.ui.compose.banners

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.selvevan.common.ui.resources.R

@Composable
fun NotificationBanner(title: String, modifier: Modifier = Modifier) {
    CardBanner(
        title = title,
        description = stringResource(id = R.string.notification_permission_card_subtitle),
        icon = R.drawable.ic_notification_bell,
        iconTint = colorResource(id = R.color.white),
        color = colorResource(id = R.color.deep_blush),
        modifier = modifier
    )
}

@Preview
@Composable
private fun NotificationBannerPreview() {
    // The preview uses the permission card title string as the title.
    NotificationBanner(
        title = stringResource(id = R.string.notification_permission_card_title),
    )
}
