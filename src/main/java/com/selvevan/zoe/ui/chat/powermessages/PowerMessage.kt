/*
 * Draws one tappable chat-list card: a rounded surface holding an avatar on the left, and on the
 * right the sender's name above a one-line preview of the message. The highlighted flag is the
 * only state. It switches the name and message to heavier font weights and moves the message from
 * the secondary to the primary text colour. The private preview renders the card inside the app
 * theme in both night and day modes.
 */
package com.selvevan.zoe.ui.chat.powermessages

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selbevan.core.model.UiImage
import com.selvevan.common.ui.compose.avatar.Avatar
import com.selvevan.common.ui.compose.avatar.AvatarType
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.b900
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary

/**
 * The opt-in is needed because the Material Surface overload that takes onClick is marked
 * ExperimentalMaterialApi, and that overload makes the whole card one click target.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PowerMessage(
    name: String,
    avatarUrl: String?,
    message: String,
    highlighted: Boolean,
    onPowerMessageClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The colour is read once and used twice: as the card colour and as the avatar's border outer
    // background. This keeps the ring around the avatar matching the card, so changing one use
    // without the other would show a mismatched ring.
    val backgroundColor = MaterialTheme.colors.b900
    Surface(
        modifier = modifier,
        onClick = onPowerMessageClick,
        shape = RoundedCornerShape(16.dp),
        color = backgroundColor,
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 10.dp, horizontal = 16.dp)
                .semantics {
                    contentDescription = name
                    isTraversalGroup = true
                },
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // avatarUrl is passed through as given, even when null, with a placeholder drawable
            // supplied alongside it. The avatar's description is a formatted string resource that
            // takes the name as its argument.
            Avatar(
                image = UiImage.NetworkImage(
                    url = avatarUrl,
                    placeholderId = R.drawable.placeholder_avatar
                ),
                avatarType = AvatarType.PowerMessageRegular,
                contentDescription = stringResource(
                    id = R.string.power_message_avatar_content_description,
                    name
                ),
                borderOuterBackgroundColor = backgroundColor
            )
            // This alignment overrides the row's Top alignment for this child only, so the text
            // block is centred against the avatar's height.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This row holds only the name today, so its 4.dp spacing takes effect only if
                // more children are added beside the name.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The name is limited to one line and ellipsized. Highlighting changes only
                    // its weight, from Normal to Bold, while size and colour stay fixed.
                    Text(
                        text = name,
                        color = MaterialTheme.colors.textPrimary,
                        style = MaterialTheme.typography.h5.copy(
                            fontSize = 18.sp,
                            lineHeight = 22.sp,
                            fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal
                        ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                Spacer(modifier = Modifier.width(IntrinsicSize.Max))
                // With highlighted=true the message is textPrimary and Medium at 14sp. With false
                // it is textSecondary and Normal. In both cases it is a single ellipsized line.
                Text(
                    text = message,
                    color = if (highlighted) MaterialTheme.colors.textPrimary else MaterialTheme.colors.textSecondary,
                    style = MaterialTheme.typography.h5.copy(
                        fontSize = 14.sp,
                        lineHeight = 17.sp,
                        fontWeight = if (highlighted) FontWeight.Medium else FontWeight.Normal
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * Each Preview annotation renders the same card, once with the night UI mode and once with the day
 * mode.
 */
@Preview(name = "Night Mode", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = UI_MODE_NIGHT_NO)
@Composable
private fun PowerMessagePreview() = ZoeTheme {
    Surface {
        // The long message text shows the single-line ellipsis, and highlighted=true shows the
        // bold and primary-colour styling.
        PowerMessage(
            name = "Emma",
            avatarUrl = "",
            message = "Hey, welcome to ZOE app! I am Lena. dfdsajfoiasjfoia fdjsaidfjo",
            highlighted = true,
            onPowerMessageClick = {}
        )
    }
}
