/*
 * Renders the full screen for one power message: an avatar, a heading naming the other person as
 * sender or recipient, the message bubble, and an action area pinned below it.
 * ShowPowerMessageContent holds the only local state, a flag that shows the decline confirmation
 * dialog. PowerMessageActions can only set that flag to true, through a callback. The dialog's
 * confirm path then calls onDeclineClick and clears the flag. Message picks the received or sent
 * bubble wrapper, and TextMessageItem and MessageContentText style the text inside it. The preview
 * draws the received, not-declined case in both night and day mode.
 */
package com.selvevan.ui.powermessages.show

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.model.UserId
import com.selbevan.core.model.chat.PowerMessage
import com.selvevan.common.ui.compose.InfoBox
import com.selvevan.common.ui.compose.avatar.Avatar
import com.selvevan.common.ui.compose.avatar.AvatarType
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.compose.dialog.ZoeAlertDialog
import com.selvevan.common.ui.compose.dialog.ZoeAlertDialogState
import com.selvevan.common.ui.compose.message.MyMessageWrapper
import com.selvevan.common.ui.compose.message.OtherMessageWrapper
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textTertiary

import java.util.Date

/**
 * Apart from the dialog flag, the caller owns all state: it passes isReceived and isDeclined and
 * reacts to the callbacks. Accepting calls onAcceptClick at once, while declining must first pass
 * through the confirmation dialog.
 */
@Composable
fun ShowPowerMessageContent(
    powerMessage: PowerMessage,
    isReceived: Boolean,
    isDeclined: Boolean,
    onAvatarClick: () -> Unit,
    onAcceptClick: () -> Unit,
    onDeclineClick: () -> Unit,
    onScreenLoaded: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Held with remember, so it survives recomposition but not a configuration change such as
    // rotation, which would close an open dialog.
    var showDeclineDialog by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only this inner column scrolls, and weight(1F) gives it all the height the actions leave
        // free. A long message therefore scrolls instead of pushing the buttons off screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1F),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Avatar(
                image = UiImage.NetworkImage(
                    url = powerMessage.profilePhotoUrl,
                    placeholderId = R.drawable.placeholder_avatar,
                ),
                avatarType = AvatarType.PowerMessageLarge,
                contentDescription = stringResource(
                    id = R.string.power_message_avatar_content_description,
                    powerMessage.name
                ),
                onClick = onAvatarClick
            )
            // The name is formatted into either string, so only the choice of resource depends on
            // isReceived.
            Text(
                text = stringResource(
                    if (isReceived) R.string.power_message_received_from_label else R.string.power_message_sent_to_label,
                    powerMessage.name
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                color = MaterialTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3
            )
            Spacer(modifier = Modifier.height(40.dp))
            // The bottom padding keeps a gap between the bubble and the end of the scrolling area.
            Message(
                message = powerMessage,
                isReceived = isReceived,
                onAvatarClick = onAvatarClick,
                modifier = Modifier.padding(bottom = 32.dp),
            )
            Spacer(modifier = Modifier.weight(1F))
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Actions report only the dialog's visibility, never the decline itself; in the shown
        // branches they only ever pass true.
        PowerMessageActions(
            isReceived = isReceived,
            isDeclined = isDeclined,
            message = powerMessage,
            onAcceptClick = onAcceptClick,
            onDeclineDialogChange = { showDeclineDialog = it }
        )
        // The dialog is composed only while the flag is set. Dismissing clears the flag without
        // declining. Confirming calls onDeclineClick first and then hides the dialog.
        if (showDeclineDialog) {
            val dialogState = ZoeAlertDialogState(
                title = UiText.ResourceText(R.string.power_message_decline_alert_title),
                description = UiText.ResourceText(R.string.power_message_decline_alert_description),
                confirmText = UiText.ResourceText(R.string.power_message_decline_alert_confirm),
                dismissText = UiText.ResourceText(R.string.power_message_decline_alert_dismiss)
            )
            ZoeAlertDialog(
                state = dialogState,
                onDismiss = { showDeclineDialog = false },
                onConfirm = {
                    onDeclineClick()
                    showDeclineDialog = false
                }
            )
        }
    }

    // Keyed on Unit, so it runs once each time this composable enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        onScreenLoaded()
    }
}

/**
 * Applies the bubble's inner spacing around the text: 16dp on each side, 8dp above and 10dp below.
 */
@Composable
private fun TextMessageItem(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.textPrimary,
) {
    MessageContentText(
        text = text,
        modifier = modifier.padding(horizontal = 16.dp).padding(top = 8.dp, bottom = 10.dp),
        color = color,
    )
}

@Composable
private fun Message(
    message: PowerMessage,
    isReceived: Boolean,
    onAvatarClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A new Date is taken on every recomposition of Message, because PowerMessage is not asked for
    // a time here. The bubble's date therefore shows when the bubble was composed.
    val sendDate = Date()
    // The state object itself is handed to the wrapper so that it can toggle the date's
    // visibility; it starts hidden.
    val isDateVisible = remember { mutableStateOf(false) }
    // A received message uses the other-person wrapper with the small avatar, and a tap on that
    // avatar calls the same onAvatarClick as the large one. A sent message has no avatar. Both
    // branches draw a DodgerBlue bubble with white text.
    if (isReceived) {
        OtherMessageWrapper(
            sentDate = sendDate,
            isSentDateVisible = isDateVisible,
            avatarUrl = message.profilePhotoUrlSmall,
            modifier = modifier,
            backgroundColor = com.selvevan.common.ui.style.DodgerBlue,
            onOtherProfileClicked = onAvatarClick,
        ) {
            TextMessageItem(
                text = message.message,
                color = Color.White,
            )
        }
    } else {
        MyMessageWrapper(
            sentDate = sendDate,
            isSentDateVisible = isDateVisible,
            modifier = modifier,
            color = com.selvevan.common.ui.style.DodgerBlue,
        ) {
            TextMessageItem(
                text = message.message,
                color = Color.White,
            )
        }
    }
}

/**
 * Fixes the paragraphRegular typography so that only the text, colour and modifier vary between
 * callers.
 */
@Composable
private fun MessageContentText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.textPrimary,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = MaterialTheme.typography.paragraphRegular,
    )
}

/**
 * Shows one of three layouts. When declined, it shows a note and a text button that accepts after
 * all. When received and not declined, it shows an accept button and a decline text button. When
 * sent, it shows only an info box, with no actions.
 */
@Composable
private fun PowerMessageActions(
    isReceived: Boolean,
    isDeclined: Boolean,
    message: PowerMessage,
    onAcceptClick: () -> Unit,
    onDeclineDialogChange: (Boolean) -> Unit,
) {
    // isDeclined is checked before isReceived, so a declined message shows the undo layout
    // whatever its direction.
    if (isDeclined) {
        Text(
            text = stringResource(R.string.changed_your_mind),
            color = MaterialTheme.colors.textTertiary,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.01.sp,
                lineHeight = 16.sp
            ),
        )
        // Reuses onAcceptClick, so undoing a decline follows the same path as accepting directly.
        ZoeTextButton(
            text = stringResource(R.string.power_message_match_and_chat),
            modifier = Modifier
                .navigationBarsPadding()
                .padding(top = 8.dp)
                .padding(horizontal = 20.dp),
            color = MaterialTheme.colors.primary,
            onClick = onAcceptClick,
        )
    } else {
        if (isReceived) {
            // The label depends on matched. When matched is true, the name is passed as a format
            // argument to the labelled string. Otherwise the generic match-and-chat string is
            // used, the same one shown on the undo button.
            ZoeButton(
                text = if (message.matched) {
                    UiText.ResourceText(
                        R.string.power_message_match_and_chat_button_label,
                        listOf(message.name)
                    )
                } else {
                    UiText.ResourceText(R.string.power_message_match_and_chat)
                },
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 20.dp),
                onClick = onAcceptClick,
            )
            // Tapping this only asks the parent to open the dialog; onDeclineClick is not reached
            // from here.
            ZoeTextButton(
                text = stringResource(R.string.power_message_decline_dismiss),
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(top = 8.dp)
                    .padding(horizontal = 20.dp),
                onClick = { onDeclineDialogChange(true) },
            )
        } else {
            // In each branch, navigationBarsPadding is applied to the bottom-most element, which
            // keeps the last control above the system navigation bar.
            InfoBox(
                text = stringResource(R.string.power_message_sent_info, message.name),
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(horizontal = 16.dp),
            )
        }
    }
}

/**
 * The preview renders in both themes.
 */
@Preview(name = "Night Mode", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = UI_MODE_NIGHT_NO)
@Composable
private fun PowerMessageContentPreview() {
    // With matched false and, below, isReceived true and isDeclined false, the preview takes the
    // received branch and shows the generic accept label with the decline button.
    val message = PowerMessage(
        id = UserId(1),
        message = "Hello!",
        name = "Veronica",
        profilePhotoUrl = null,
        profilePhotoUrlSmall = null,
        profilePhotoBlurHash = null,
        matched = false,
    )
    ZoeTheme {
        Surface {
            ShowPowerMessageContent(
                powerMessage = message,
                isReceived = true,
                isDeclined = false,
                onAvatarClick = {},
                onAcceptClick = {},
                onDeclineClick = {},
                onScreenLoaded = {},
            )
        }
    }
}
