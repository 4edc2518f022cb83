package com.selvevan.zoe.ui.chat.powermessages

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selbevan.core.model.UserId
import com.selbevan.core.model.chat.PowerMessage
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme

/**
 * Renders a titled horizontal row of power messages.
 *
 * @param powerMessages List of power message entries to display.
 * @param onPowerMessageClick Callback invoked with the clicked power message.
 * @param modifier Modifier applied to the list container.
 */
@Composable
fun PowerMessages(
    powerMessages: List<PowerMessage>,
    onPowerMessageClick: (PowerMessage) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.power_messages),
            style = MaterialTheme.typography.h4,
        )

        // The content padding keeps the first and last items 16dp from the edges while still
        // letting items scroll under that padding. The 24dp bottom padding leaves space below the
        // row.
        LazyRow(
            contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Fraction of the row width taken by each item
            val itemWidthFraction = 0.5f
            // No key is passed to items, so each entry is identified by its position in the list.
            // Each item takes half the parent's width, and every message in this row is highlighted.
            items(powerMessages) { powerMessage ->
                com.selvevan.zoe.ui.chat.powermessages.PowerMessage(
                    name = powerMessage.name,
                    avatarUrl = powerMessage.profilePhotoUrl,
                    message = powerMessage.message,
                    highlighted = true,
                    onPowerMessageClick = { onPowerMessageClick(powerMessage) },
                    modifier = Modifier
                        .fillParentMaxWidth(itemWidthFraction)
                        .animateItem(),
                )
            }
        }
    }
}

/**
 * Renders in both light and night mode.
 */
@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PowerMessagesPreview() {
    val powerMessages = listOf(
        PowerMessage(
            UserId(1L),
            "Hello!",
            "Veronica",
            null,
            null,
            null,
            false,
        )
    )
    // ZoeTheme supplies the typography used by the h4 title, and Surface supplies the background
    // and content colours.
    ZoeTheme {
        Surface {
            PowerMessages(
                powerMessages = powerMessages,
                onPowerMessageClick = {}
            )
        }
    }
}
