/*
 * Draws a full-width, pill-shaped, text-only button whose height and text style come from the
 * chosen ButtonStyle. The UiText overload turns its text into a String with getString and hands
 * off to the String overload, which builds the Material TextButton.
 */
package com.selvevan.common.ui.compose.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.textSecondary

@Composable
fun ZoeTextButton(
    text: UiText,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.textSecondary,
    style: ButtonStyle = ButtonStyle.XLARGE
) {
    // Arguments go by position, so they must follow the String overload's order; onClick moves
    // from second place to last.
    ZoeTextButton(text.getString(), modifier, color, style, onClick)
}

@Composable
fun ZoeTextButton(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.textSecondary,
    style: ButtonStyle = ButtonStyle.XLARGE,
    onClick: () -> Unit
) {
    // The caller's modifier is applied first, then full width and the style's height; CircleShape
    // rounds the ends.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(style.height),
        shape = CircleShape,
        content = {
            Text(
                text = text,
                color = color,
                style = style.textStyle
            )
        },
    )
}

@Preview
@Composable
private fun ZoeTextButtonPreview() = ZoeTheme {
    ZoeTextButton(
        text = UiText.StringText("Text button"),
        onClick = {},
    )
}
