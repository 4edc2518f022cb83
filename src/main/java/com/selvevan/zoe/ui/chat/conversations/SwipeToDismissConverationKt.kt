/*
 * Wraps a conversation row in a Material swipe-to-dismiss container. A swipe past a quarter of the
 * row reports a dismiss request, but the row is never allowed to settle in a dismissed state. The
 * dismiss state's pixel offset is converted to dp and passed to a background. That background uses
 * the offset's sign to choose a side and draws an icon and a label there. Removing the row is left
 * to the caller through onConversationDismiss.
 */
package com.selvevan.zoe.ui.chat.conversations

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.selbevan.core.model.chat.ConversationWithPresence
import com.selvevan.common.ui.resources.R
import com.selvevan.zoe.ui.chat.conversations.model.toConversationModel

@ExperimentalMaterialApi
@Composable
fun SwipeToDismissConversation(
    conversation: ConversationWithPresence,
    showDivider: Boolean,
    onConversationClick: (ConversationWithPresence) -> Unit,
    onConversationDismiss: (ConversationWithPresence) -> Unit,
    modifier: Modifier = Modifier
) {
    // The state keeps its first lambda, which reads the row's latest conversation.
    val currentConversation by rememberUpdatedState(conversation)
    // confirmStateChange returns false for every value, so the row always springs back to Default.
    // A confirmed swipe to either side only calls onConversationDismiss, and the list itself must
    // drop the item.
    val dismissState = rememberDismissState(
        confirmStateChange = {
            if (it != DismissValue.Default) {
                onConversationDismiss(currentConversation)
            }
            false
        }
    )
    // The offset is read during composition, so the background recomposes as the finger moves. For
    // example, 120 px at density 3 becomes 40.dp.
    val currentOffset = with(LocalDensity.current) { dismissState.offset.value.toDp() }
    // FractionalThreshold(0.25f) confirms once the row has travelled a quarter of the way to its
    // off-screen anchor. Both swipe directions are enabled by default.
    SwipeToDismiss(
        state = dismissState,
        modifier = modifier,
        dismissThresholds = { FractionalThreshold(0.25f) },
        background = {
            UnmatchBackground(currentOffset)
        },
        dismissContent = {
            ConversationItem(
                item = conversation.toConversationModel(),
                onConversationClick = { onConversationClick(conversation) },
            )
        }
    )
}

@Composable
private fun UnmatchBackground(
    offset: Dp
) {
    // Nothing is drawn while the item is not being swiped
    val direction = when {
        offset > 0.dp -> DismissDirection.StartToEnd
        offset < 0.dp -> DismissDirection.EndToStart
        else -> return
    }
    // This when is exhaustive because DismissDirection has exactly these two values. The label
    // sits on the side the swipe uncovers.
    val alignment = when (direction) {
        DismissDirection.StartToEnd -> Alignment.CenterStart
        DismissDirection.EndToStart -> Alignment.CenterEnd
    }
    val unmatchText = stringResource(id = R.string.unmatch)
    // mergeDescendants turns the whole background into one accessibility node read as the unmatch
    // text. The image adds nothing because its description is null.
    Box(
        modifier = Modifier.fillMaxSize()
            .background(MaterialTheme.colors.error)
            .padding(16.dp, 0.dp)
            .semantics(mergeDescendants = true) {
                contentDescription = unmatchText
            },
        contentAlignment = alignment
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_cross_red),
                contentDescription = null
            )
            // The white label is drawn over the theme's error color.
            Text(
                text = stringResource(id = R.string.unmatch),
                color = Color.White
            )
        }
    }
}
