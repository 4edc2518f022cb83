/*
 * Draws a rounded, tinted row with a leading icon followed by paragraph-styled text. Defaults for
 * colors, typography and icon are read from MaterialTheme during composition, which the preview
 * supplies by wrapping the box in ZoeTheme.
 */
package com.selvevan.common.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.infoBoxBackgroundColor
import com.selvevan.common.ui.style.infoBoxTextColor
import com.selvevan.common.ui.style.paragraphRegular

/**
 * Every styling parameter can be overridden; the color and icon defaults are computed in
 * composable context because they read the theme and remember a vector painter.
 */
@Composable
fun InfoBox(
    text: String,
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    shape: Shape = RoundedCornerShape(16.dp),
    contentPadding: PaddingValues = PaddingValues(16.dp),
    textColor: Color = MaterialTheme.colors.infoBoxTextColor,
    icon: Painter = rememberVectorPainter(Icons.Filled.Info),
    backgroundColor: Color = MaterialTheme.colors.infoBoxBackgroundColor
) {
    // Modifier order matters: clip comes before background so the fill follows the rounded
    // corners, and padding comes last so the content is inset inside the colored area rather than
    // around it.
    Row(
        modifier
            .clip(shape)
            .background(color = backgroundColor)
            .padding(contentPadding),
        verticalAlignment = verticalAlignment,
        horizontalArrangement = horizontalArrangement
    ) {
        // The icon is decorative (null content description); it gets a 2dp top offset and a 10dp
        // gap before the text.
        Image(painter = icon, contentDescription = null, Modifier.padding(top = 2.dp, end = 10.dp))
        Text(
            text = text,
            color = textColor,
            style = MaterialTheme.typography.paragraphRegular,
        )
    }
}

@UiModePreview
@Composable
private fun InfoBoxPreview() {
    ZoeTheme {
        InfoBox(
            text = "We don't see other people's ages."
        )
    }
}
