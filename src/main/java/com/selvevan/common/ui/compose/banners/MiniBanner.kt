/*
 * Draws a full-width, rounded, clickable banner row with an optional tinted image or a small
 * spacer, a bold title that fills the free width, an optional subtitle and an optional trailing
 * chevron. The caller supplies the background brush, the click action and a description that
 * labels the whole row for accessibility. textColor tints the image and title, and subtitleColor,
 * which defaults to textColor, colors the subtitle and chevron.
 */
package com.selvevan.common.ui.compose.banners

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.extentions.thenIf
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.paragraphBold
import com.selvevan.common.ui.style.textMonoWhite

@Composable
fun MiniBanner(
    title: UiText,
    action: () -> Unit,
    background: Brush,
    description: String,
    modifier: Modifier = Modifier,
    image: UiImage? = null,
    subtitle: UiText? = null,
    textColor: Color = MaterialTheme.colors.textMonoWhite,
    subtitleColor: Color = textColor,
    borderBrush: Brush? = null,
    showChevron: Boolean = true
) {
    // Order matters here: clip comes before background so the brush fills only the rounded shape,
    // and clickable comes before padding so the 12dp inset is part of the touch area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(background)
            .clickable(onClick = action)
            .thenIf(borderBrush != null) { border(1.dp, borderBrush!!, RoundedCornerShape(8.dp)) }
            .padding(12.dp)
            .semantics(mergeDescendants = true) {
                contentDescription = description
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Without an image, a 4dp spacer keeps the title off the row's padding edge, and the 8dp
        // spacedBy gap still follows it.
        when (image) {
            is UiImage -> Image(
                image.getImage(), contentDescription = null,
                colorFilter = ColorFilter.tint(textColor)
            )
            else -> Spacer(modifier = Modifier.padding(start = 4.dp))
        }
        // Weight 1f gives the title all leftover width, which pushes the subtitle and chevron to
        // the end of the row.
        Text(
            title.getString(),
            modifier = Modifier.weight(1f),
            color = textColor,
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
        )
        when (subtitle) {
            is UiText -> Text(
                subtitle.getString(),
                color = subtitleColor,
                style = MaterialTheme.typography.paragraphBold
            )
            null -> Unit
        }
        if (showChevron) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right_small),
                contentDescription = null,
                tint = subtitleColor
            )
        }
    }
}

@Preview
@Composable
private fun MiniBannerPreview() {
    ZoeTheme {
        // Only required arguments are passed, so the preview shows no image or subtitle, white
        // mono text and a chevron.
        MiniBanner(
            title = UiText.StringText("Hello World"),
            action = {},
            description = "Fake banner",
            background = Brush.horizontalGradient(listOf(Color.Magenta, Color.Blue))
        )
    }
}
