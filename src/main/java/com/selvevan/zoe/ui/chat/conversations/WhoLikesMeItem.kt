/*
 * Draws the who-likes-me row of the conversation list by handing it to CoreItem. The accessibility
 * label is fixed and the premium badge is always requested. The unread state has no badge of its
 * own here: it only sets CoreItem's highlight.
 */
package com.selvevan.zoe.ui.chat.conversations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.zoe.ui.chat.conversations.model.ConversationItem

@Composable
fun WhoLikesMeItem(
    item: ConversationItem,
    isUnread: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    CoreItem(
        item = item,
        onClick = onClick,
        contentDescription = stringResource(R.string.accessibility_conversation_item),
        modifier = modifier,
        highlighted = isUnread,
        showPremiumBadge = true
    )
}

@Preview(name = "Night Mode", uiMode = 32)
@Preview(name = "Day Mode", uiMode = 16)
@Composable
private fun WhoLikesMeItemPreview() {
    ZoeTheme {
        // The preview uses the WhoLikesMe sample item with isUnread false, so the highlighted
        // state is not shown.
        WhoLikesMeItem(item = ConversationItem.WhoLikesMe.getPreview(), isUnread = false, onClick = {})
    }
}
