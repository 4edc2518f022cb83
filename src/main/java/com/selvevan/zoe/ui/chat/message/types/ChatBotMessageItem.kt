/*
 * Renders a chatbot message as a column: the message text first, then every action as a centered
 * answer row. A 1dp divider comes before each row. The `highlighted` flag switches the text
 * background and the divider color to the gradientG900 brush, and it also changes the color of New
 * answers. Tapping a row passes its action back through `onClick`, but only rows whose status is
 * New respond. The last row is clipped to ChatBotBottomAnswerShape, so its press ripple keeps to
 * the rounded bottom corners.
 */
package com.selvevan.zoe.ui.chat.message.types

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.selvevan.common.ui.compose.extentions.thenIf
import com.selvevan.common.ui.style.gradientG900
import com.selvevan.common.ui.style.n800
import com.selvevan.common.ui.style.paragraphMedium
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textTertiary
import com.selvevan.zoe.model.entity.view.ChatBotAction
import com.selvevan.zoe.model.entity.view.ChatBotActionStatus
import com.selvevan.zoe.ui.chat.message.MessageContentText

@Composable
fun ChatBotMessageItem(
    text: String,
    onClick: (ChatBotAction) -> Unit,
    actions: List<ChatBotAction>,
    shape: Shape,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both branches give the text a background in the caller's shape and differ only in the
        // brush: the gradient when highlighted, otherwise an unspecified solid color.
        val backgroundModifier = if (highlighted) {
            Modifier.background(MaterialTheme.colors.gradientG900, shape)
        } else {
            Modifier.background(SolidColor(Color.Unspecified), shape)
        }
        MessageContentText(
            message = text,
            modifier = backgroundModifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 10.dp)
        )
        // Each action gets its own divider first, so three actions draw three lines, one of them
        // between the text and the first answer. An empty list leaves only the text.
        actions.forEachIndexed { index, action ->
            val backgroundLineModifier = if (highlighted) {
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colors.gradientG900)
            } else {
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(SolidColor(MaterialTheme.colors.n800))
            }
            Box(
                modifier = backgroundLineModifier
            )
            // Modifier order matters here: clip comes before clickable, so the ripple is bounded
            // by the shape, and padding comes after it, so the padded area is still part of the
            // tap target. With a single action, index 0 is also lastIndex, so that one row gets
            // the rounded clip.
            ChatBotAnswer(
                action = action,
                modifier = Modifier
                    .thenIf(index == actions.lastIndex) {
                        Modifier.clip(ChatBotBottomAnswerShape)
                    }
                    .clickable(
                        enabled = action.status == ChatBotActionStatus.New,
                        onClick = {
                            onClick(action)
                        }
                    )
                    .padding(horizontal = 16.dp),
                highlighted = highlighted,
            )
        }
    }
}

/**
 * Draws one action as a full-width centered label with 12dp vertical padding, colored by its
 * status.
 */
@Composable
private fun ChatBotAnswer(
    action: ChatBotAction,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
) {
    Text(
        text = action.text,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        color = when (action.status) {
            // A New action uses the theme's primary color, or textPrimary when highlighted.
            // Selected is always textPrimary, and NotSelected uses textTertiary whatever the
            // highlight.
            ChatBotActionStatus.New -> when {
                highlighted -> MaterialTheme.colors.textPrimary
                else -> MaterialTheme.colors.primary
            }

            ChatBotActionStatus.Selected -> MaterialTheme.colors.textPrimary
            ChatBotActionStatus.NotSelected -> MaterialTheme.colors.textTertiary
        },
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.paragraphMedium,
    )
}
