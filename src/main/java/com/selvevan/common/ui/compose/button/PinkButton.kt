/*
 * Draws a button filled with the pink brush by passing its text, modifier and click handler to
 * GradientButton, plus a preview.
 */
package com.selvevan.common.ui.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.style.pink

@Composable
fun PinkButton(
    text: UiText,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // No style is passed, so this button always uses GradientButton's LARGE default.
    GradientButton(
        onClick = onClick,
        text = text,
        brush = pink,
        modifier = modifier,
    )
}

@Preview
@Composable
private fun PinkButtonPreview() {
    PinkButton(
        text = UiText.StringText("Continue"),
        onClick = {},
    )
}
