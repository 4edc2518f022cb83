/*
 * Renders one snap message as a tappable row of an icon and a text label, both switched by whether
 * the snap has been opened. The isOpened flag is the only input that changes the look, and taps on
 * the row go straight to the caller's onSnapClicked callback.
 */
package com.selvevan.zoe.ui.chat.message.types

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp

import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textTertiary

@Composable
fun SnapMessageItem(
    @StringRes textRes: Int,
    isOpened: Boolean,
    onSnapClicked: () -> Unit,
) {
    // A false isOpened shows the sent icon, and true shows the opened icon.
    val iconRes = if (!isOpened) {
        R.drawable.ic_snap_sent
    } else {
        R.drawable.ic_snap_opened
    }

    // Remembered so the same source survives recomposition; it is paired below with a null
    // indication, so taps show no ripple or highlight.
    val source = remember { MutableInteractionSource() }

    // Clickable comes before padding, so the padded area is also part of the tap target.
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = { onSnapClicked() },
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
        )

        Text(
            text = stringResource(textRes),
            color = when {
                // Opened snaps get the muted tertiary color and italics, while unopened ones keep
                // the primary color and normal style.
                isOpened -> MaterialTheme.colors.textTertiary
                else -> MaterialTheme.colors.textPrimary
            },
            fontStyle = when {
                isOpened -> FontStyle.Italic
                else -> FontStyle.Normal
            },
            style = MaterialTheme.typography.h6,
        )
    }
}
