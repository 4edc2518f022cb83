/*
 * Wraps GradientButton in the app's primary look. The caller's text, optional image, size style,
 * enabled flag and click handler pass straight through. The fill brush, disabled brush and text
 * color come from the theme and the primary style value.
 */
package com.selvevan.common.ui.compose.button

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.style.primaryDisabled
import com.selvevan.common.ui.style.textMonoWhite
import com.selvevan.common.ui.style.primary

@Composable
fun ZoeButton(
    text: UiText,
    modifier: Modifier = Modifier,
    image: UiImage? = null,
    style: ButtonStyle = ButtonStyle.LARGE,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    val textColor = MaterialTheme.colors.textMonoWhite
    // Despite the name borderColor, this theme color is passed as the disabled brush, not as a
    // border.
    val borderColor = MaterialTheme.colors.primaryDisabled
    GradientButton(
        modifier = modifier,
        text = text,
        image = image,
        disabledBrush = borderColor,
        onClick = onClick,
        brush = primary,
        textColor = textColor,
        style = style,
        enabled = enabled,
    )
}

/**
 * Preview with only the required text and a no-op click, so every other parameter keeps its
 * default.
 */
@Preview
@Composable
private fun ZoeButtonPreview() {
    ZoeButton(
        text = UiText.StringText("Continue"),
        onClick = {},
    )
}
