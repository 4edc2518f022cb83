/*
 * Previews the collections ad placeholder by itself, with no Surface around it and no arguments.
 */
package com.selvevan.zoe.ui.chat.conversations

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.selvevan.common.ui.compose.ads.CollectionsAdPlaceholder

@Composable
@Preview
private fun ConversationsContentPreviews() = renderCollectionsAdPlaceholder()

@Composable
private fun renderCollectionsAdPlaceholder() {
    CollectionsAdPlaceholder()
}
