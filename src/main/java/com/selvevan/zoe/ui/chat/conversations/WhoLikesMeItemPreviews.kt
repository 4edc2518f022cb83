package com.selvevan.zoe.ui.chat.conversations

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.selvevan.zoe.ui.chat.conversations.model.ConversationItem

@Composable
@Preview
private fun WhoLikesMeItemPreviews() = renderSurfacedWhoLikesMeItem()

@Composable
private fun renderWhoLikesMeItem() {
    // isUnread is false here, and setting it to true previews the unread
    // variant instead.
    WhoLikesMeItem(
        item = ConversationItem.WhoLikesMe.getPreview(),
        isUnread = false,
        onClick = {},
    )
}

@Composable
private fun renderSurfacedWhoLikesMeItem() {
    Surface {
        renderWhoLikesMeItem()
    }
}
