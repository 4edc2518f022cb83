/*
 * Draws a pill-shaped, full-width button whose fill is a caller-supplied Brush, with optional
 * leading image and centered text. GradientButton does the drawing and the other buttons pass it a
 * fixed brush, while two previews show three sizes for each of two brushes in day and night modes.
 * The enabled flag drives two separate things: which brush fills the background, and how much the
 * image and text fade.
 */
package com.selvevan.common.ui.compose.button

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.gradientGBase
import com.selvevan.common.ui.style.pink
import com.selvevan.common.ui.style.textMonoWhite

/**
 * disabledBrush defaults to brush, so a disabled button keeps its normal fill unless the caller
 * passes another brush, and only the content fades.
 */
@Composable
fun GradientButton(
    onClick: () -> Unit,
    text: UiText,
    brush: Brush,
    modifier: Modifier = Modifier,
    image: UiImage? = null,
    color: Color? = null,
    textColor: Color = MaterialTheme.colors.textMonoWhite,
    disabledBrush: Brush = brush,
    style: ButtonStyle = ButtonStyle.LARGE,
    enabled: Boolean = true,
) {
    // With enabled = false, the image and text are drawn at ContentAlpha.disabled instead of 1.0f,
    // and the background is not faded by this value.
    val contentAlpha = if (enabled) 1.0f else ContentAlpha.disabled

    // fillMaxWidth is chained after the caller's modifier, so the button takes the full width that
    // modifier leaves, and style sets the height. Zero content padding lets the Row reach the
    // button's edges.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(style.height),
        enabled = enabled,
        shape = CircleShape,
        contentPadding = PaddingValues(0.dp),
    ) {
        // The Row fills the whole button, so its brush background covers it edge to edge inside
        // the CircleShape outline. The brush switches to disabledBrush when enabled is false.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (enabled) brush else disabledBrush
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image and its 8dp gap are added only when image is non-null, and the centered
            // arrangement keeps image and text together in the middle.
            image?.let {
                Image(
                    painter = it.getImage(),
                    contentDescription = null,
                    modifier = Modifier
                        .alpha(contentAlpha),
                    colorFilter = color?.let {
                        ColorFilter.tint(color)
                    },
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // textColor is used in both states, so the disabled look of the text comes only from
            // contentAlpha.
            Text(
                text = text.getString(),
                modifier = Modifier.alpha(contentAlpha),
                color = textColor,
                textAlign = TextAlign.Center,
                style = style.textStyle
            )
        }
    }
}

@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun GradientButtonPreview() {
    // Wrapping in ZoeTheme lets MaterialTheme.colors.gradientGBase resolve for each of the day and
    // night preview modes.
    ZoeTheme {
        Surface {
            // Three sizes are drawn with the gold brush and three with the pink brush, so each
            // style can be compared under both fills.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // gold
                GradientButton(
                    onClick = { },
                    text = UiText.StringText("Next"),
                    brush = MaterialTheme.colors.gradientGBase,
                    style = ButtonStyle.SMALL
                )
                GradientButton(
                    onClick = { },
                    text = UiText.StringText("Next"),
                    brush = MaterialTheme.colors.gradientGBase,
                    style = ButtonStyle.MEDIUM
                )
                GradientButton(
                    onClick = { },
                    text = UiText.StringText("Next"),
                    brush = MaterialTheme.colors.gradientGBase,
                    style = ButtonStyle.LARGE
                )

                // pink
                GradientButton(
                    onClick = { },
                    text = UiText.StringText("Next"),
                    brush = pink,
                    style = ButtonStyle.SMALL
                )
                GradientButton(
                    onClick = { },
                    text = UiText.StringText("Next"),
                    brush = pink,
                    style = ButtonStyle.MEDIUM
                )
                GradientButton(
                    onClick = { },
                    text = UiText.StringText("Next"),
                    brush = pink,
                    style = ButtonStyle.LARGE
                )
            }
        }
    }
}
