/*
 * Draws an emoji as the label of a circular text button and includes a themed preview of it.
 */
package com.selvevan.common.ui.compose.button

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun EmojiButton(
    emoji: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, then a 1dp white circular border, a fixed 56dp size and a
    // circle clip, so the button's content and ripple are cut to the circle the border outlines.
    TextButton(
        modifier = modifier
            .border(1.dp, Color.White, CircleShape)
            .size(56.dp)
            .clip(CircleShape),
        onClick = onClick
    ) {
        // A 22sp emoji stays well inside the 56dp circle.
        Text(
            text = emoji,
            fontSize = 22.sp
        )
    }
}

@Preview
@Composable
private fun EmojiButtonPreview() {
    // Wraps the button in MaterialTheme so the preview resolves its theme values.
    MaterialTheme { EmojiButton(emoji = "\ud83d\udd25", onClick = {}) }
}
