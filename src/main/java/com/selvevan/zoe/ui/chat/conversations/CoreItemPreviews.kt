/*
 * Previews the core conversation row: the @Preview entry wraps it in a Material Surface and passes
 * sample message data, a no-op click handler and null.
 */
package com.selvevan.zoe.ui.chat.conversations

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.selvevan.zoe.ui.chat.conversations.model.ConversationItem

@Composable
@Preview
private fun CoreItemPreviews() = renderSurfacedCoreItem()

@Composable
private fun renderCoreItemPreview() {
    CoreItem(
        item = ConversationItem.Message.getPreview(),
        onClick = {},
        null,
    )
}

@Composable
private fun renderSurfacedCoreItem() {
    Surface {
        renderCoreItemPreview()
    }
}
