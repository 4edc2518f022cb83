/*
 * Draws a pill-shaped button filled by a caller-supplied Brush, so the fill can be a gradient,
 * with an optional tinted icon before a centred label. The Material Button handles clicks and the
 * enabled state, but an inner Row paints the visible fill and switches to disabledBrush when
 * disabled. When disabled, the icon and label fade to ContentAlpha.disabled, while textColor
 * itself stays unchanged.
 */
package com.selvevan.common.ui.compose.button

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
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
import com.selvevan.common.ui.style.textMonoWhite

@Composable
fun SocialButton(
    onClick: () -> Unit,
    text: UiText,
    brush: Brush,
    modifier: Modifier = Modifier,
    image: UiImage? = null,
    color: Color? = MaterialTheme.colors.textMonoWhite,
    textColor: Color = MaterialTheme.colors.textMonoWhite,
    disabledBrush: Brush = brush,
    style: ButtonStyle = ButtonStyle.SMALL,
    enabled: Boolean = true
) {
    // Full opacity when enabled, otherwise the Material disabled alpha. The same value is applied
    // to both the icon and the label.
    val contentAlpha = if (enabled) 1f else ContentAlpha.disabled
    Button(
        onClick = onClick,
        modifier = modifier.height(style.height),
        enabled = enabled,
        contentPadding = PaddingValues(0.dp),
        shape = CircleShape
    ) {
        // This local modifier shadows the parameter, which is already applied to the Button. Its
        // brush background covers the button's own colour. IntrinsicSize.Max sizes the row to its
        // content, while defaultMinSize keeps it at least the Material minimum button width.
        val modifier = Modifier
            .background(if (enabled) brush else disabledBrush)
            .defaultMinSize(
                minWidth = ButtonDefaults.MinWidth,
            )
            .height(style.height)
            .width(IntrinsicSize.Max)
            .padding(horizontal = 10.dp)

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (image != null) {
                // A null color leaves the icon untinted because no ColorFilter is created; the
                // default tints it with textMonoWhite.
                Image(
                    painter = image.getImage(),
                    contentDescription = null,
                    modifier = Modifier.alpha(contentAlpha),
                    colorFilter = color?.let { ColorFilter.tint(it) }
                )
                // The 4dp gap is added only when an icon is present, so a text-only button has no
                // leading space.
                Spacer(Modifier.width(4.dp))
            }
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

/**
 * Two previews render under night and day UI modes.
 */
@Preview(
    name = "Night Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Preview(
    name = "Day Mode",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Composable
private fun GradientButtonPreview() {
    ZoeTheme {
    }
}
