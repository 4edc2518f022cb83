/*
 * Previews a conversation row: the @Preview entry wraps it in a Material Surface, and the row gets
 * sample message data and a click handler that does nothing.
 */
package com.selvevan.zoe.ui.chat.conversations

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.selvevan.zoe.ui.chat.conversations.model.ConversationItem

@Composable
@Preview
private fun ConversationItemPreviews() = renderSurfacedConversationItem()

@Composable
private fun renderConversationItemPreview() {
    ConversationItem(
        item = ConversationItem.Message.getPreview(),
        onConversationClick = {},
    )
}

@Composable
private fun renderSurfacedConversationItem() {
    // Surface supplies the background and content color the row draws on.
    Surface {
        renderConversationItemPreview()
    }
}
