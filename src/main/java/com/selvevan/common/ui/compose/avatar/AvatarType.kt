package com.selvevan.common.ui.compose.avatar

import androidx.annotation.StringRes
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiImage
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.primary

/**
 * The size, ring and badge of an [Avatar]. The badge size includes its border.
 */
sealed class AvatarType(
    val size: Dp,
    val badge: AvatarBadge,
    val borderBrush: Brush? = null,
    val borderSize: Dp = 0.dp,
) {
    /** A feed row: the badge shows what the notification is about. */
    class FeedNotificationRegular(icon: UiImage) : AvatarType(
        size = 56.dp,
        badge = AvatarBadge(icon, null, Alignment.BottomEnd, size = 24.dp, offset = 0.dp, borderSize = 2.dp),
    )

    /** A power message in the chat list: a ring in the primary gradient and the power message badge. */
    data object PowerMessageRegular : AvatarType(
        size = 56.dp,
        badge = powerMessageBadge(20.dp),
        borderBrush = primary,
        borderSize = 2.dp,
    )

    /** The avatar on the power message screens. */
    data object PowerMessageLarge : AvatarType(
        size = 120.dp,
        badge = powerMessageBadge(36.dp),
        borderBrush = primary,
        borderSize = 3.dp,
    )
}

class AvatarBadge(
    val icon: UiImage,
    @StringRes val description: Int?,
    val alignment: Alignment,
    val size: Dp,
    val offset: Dp,
    val borderSize: Dp,
)

private fun powerMessageBadge(size: Dp) = AvatarBadge(
    UiImage.ResourceImage(R.drawable.ic_power_message), R.string.power_message, Alignment.TopEnd,
    size = size, offset = 0.dp, borderSize = 2.dp,
)
