/*
 * Renders a fixed-height, pill-shaped secondary button whose height and text style come from a
 * ButtonStyle, LARGE by default. The Material Button handles clicks and uses the theme's
 * buttonSecondary background. Inside it, one centred Text shows the UiText label in the theme's
 * textSecondary colour.
 */
package com.selvevan.common.ui.compose.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.style.buttonSecondary
import com.selvevan.common.ui.style.textSecondary

@Composable
fun SecondaryButton(
    text: UiText,
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.LARGE,
    onClick: () -> Unit,

    ) {
    // Content padding is zero, so the label's own 16dp horizontal padding is the only inset. The
    // style's height is applied after any caller modifier.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(style.height),
        contentPadding = PaddingValues(0.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.buttonSecondary
        )
    ) {
        // fillMaxWidth with centred text alignment keeps the label centred across the whole button
        // width, whatever the text length.
        Text(
            text = text.getString(),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically)
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = style.textStyle
        )
    }
}

@Preview
@Composable
private fun SecondaryButtonPreview() {
    SecondaryButton(UiText.StringText("Continue")) { }
}
