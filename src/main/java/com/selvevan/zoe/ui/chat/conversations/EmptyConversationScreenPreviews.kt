/*
 * Previews the empty conversation screen inside a Material Surface, where openTryPremium is a
 * no-op lambda, so invoking it in an interactive preview changes nothing.
 */
package com.selvevan.zoe.ui.chat.conversations

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun EmptyConversationScreenPreviews() = renderSurfacedEmptyConversationScreen()

@Composable
private fun renderEmptyConversationScreen() {
    EmptyConversationScreen(
        openTryPremium = {},
    )
}

@Composable
private fun renderSurfacedEmptyConversationScreen() {
    Surface {
        renderEmptyConversationScreen()
    }
}
