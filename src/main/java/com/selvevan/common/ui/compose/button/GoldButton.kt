/*
 * Draws a gold gradient button by passing its text, modifier, style and click handler to
 * GradientButton with the theme's gradientGBase brush, plus a preview.
 */
package com.selvevan.common.ui.compose.button

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.style.gradientGBase

@Composable
fun GoldButton(
    text: UiText,
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.LARGE,
    onClick: () -> Unit,
) {
    // Image, colors and enabled keep GradientButton's defaults, so this button is always enabled
    // and shows text only.
    GradientButton(
        onClick = onClick,
        text = text,
        brush = MaterialTheme.colors.gradientGBase,
        modifier = modifier,
        style = style,
    )
}

@Preview
@Composable
private fun GoldButtonPreview() {
    GoldButton(
        text = UiText.StringText("Continue"),
        onClick = {},
    )
}
