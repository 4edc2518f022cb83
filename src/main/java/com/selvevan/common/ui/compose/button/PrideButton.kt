/*
 * Wraps GradientButton with the fixed pride brush, so callers supply only the text, the click
 * handler and an optional modifier.
 */
package com.selvevan.common.ui.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.style.pride

@Composable
fun PrideButton(
    text: UiText,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    GradientButton(
        onClick = onClick,
        text = text,
        brush = pride,
        modifier = modifier
    )
}


@Preview
@Composable
private fun PrideButtonPreview() {
    // Preview passes a literal StringText and a no-op click handler.
    PrideButton(
        text = UiText.StringText("Continue"),
        onClick = {},
    )
}
