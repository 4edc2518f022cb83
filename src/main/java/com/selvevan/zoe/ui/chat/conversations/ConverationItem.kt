package com.selvevan.zoe.ui.chat.conversations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.zoe.ui.chat.conversations.model.ConversationItem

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
    // highlighted is named.
    CoreItem(
        item,
        onConversationClick,
        stringResource(R.string.accessibility_conversation_item),
        modifier,
        highlighted = selected,
    )
}

@Composable
@PreviewLightDark
private fun ConversationItemPreview() {
    ZoeTheme {
        // Sample row; the click does nothing.
        ConversationItem(
            ConversationItem.Message.getPreview(),
            onConversationClick = {},
        )
    }
}
