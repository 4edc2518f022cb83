package com.selvevan.zoe.ui.chat.conversations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.selbevan.core.model.match.Match
import com.selbevan.core.model.profile.Gender
import com.selbevan.core.model.profile.Profile
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.zoe.ui.chat.conversations.model.ConversationItem
import com.selvevan.zoe.ui.chat.conversations.model.ConversationItemTypes
import kotlinx.collections.immutable.persistentListOf

/**
 * Conversation row that adds the accessibility label to CoreItem; the row is unselected unless the
 * caller passes selected.
 */
@Composable
fun ConversationItem(
    item: ConversationItem,
    onConversationClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
) {
    // The first four arguments are positional, so they rely on CoreItem's parameter order; only
    // isSelected is named.
    CoreItem(
        item,
        onConversationClick,
        stringResource(R.string.accessibility_conversation_item),
        modifier,
        isSelected = selected,
    )
}

@Composable
@PreviewLightDark
private fun ConversationItemPreview() {
    ZoeTheme {
        // Sample row with a match but no conversation (conversationWithPresence is null); every
        // callback does nothing.
        ConversationItem(
            ConversationItem(
                conversationWithPresence = null,
                type = ConversationItemTypes.Conversation,
                match = Match(
                    "2",
                    Profile(
                        id = "15",
                        firstName = "Jane Sample",
                        age = 20,
                        images = persistentListOf("https://api.dicebear.com/8.x/adventurer/png?seed=Kitty"),
                        gender = Gender.Woman,
                    ),
                    chatRequested = true,
                    isFavoriteMessage = false,
                    isNewMatch = true,
                    isActive = true,
                    isTopPick = true,
                    doesRequireFaceId = false,
                    isCompatible = true,
                    isMatchAccelerator = false,
                    hasVoicePlayed = true,
                ),
                chatNotification = "SampleUser",
                isDeleting = false,
                showMatchDot = true,
                showConversationDot = false,
                onDelete = {},
                onCancelDelete = {},
                requestedDeletion = null,
                enableNotifications = false,
                whoLikesMe = null,
                isFavoriteMessage = false,
            ),
            onConversationClick = {},
        )
    }
}
