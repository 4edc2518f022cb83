/*
 * Draws a circular avatar picture with an optional brush ring and an overlaid badge icon. The
 * outer Box paints the background colour, fixes the size from avatarType and carries the content
 * description. The inner Box clips to a circle and handles clicks. The badge is drawn last, so it
 * sits on top of the picture.
 */
package com.selvevan.common.ui.compose.avatar

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiImage
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.extentions.thenIf
import com.selvevan.common.ui.compose.modifier.contentDescriptionSemantics
import com.selvevan.common.ui.style.ZoeTheme

@Composable
fun Avatar(
    image: UiImage,
    avatarType: AvatarType,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    borderOuterBackgroundColor: Color = MaterialTheme.colors.background
) {
    Box(
        modifier.background(color = borderOuterBackgroundColor).size(avatarType.size)
            .contentDescriptionSemantics(contentDescription),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            Modifier.matchParentSize().clip(CircleShape)
                .clickable(
                    onClickLabel = null,
                    role = Role.Image,
                    onClick = onClick,
                )
        ) {
            // With a brush, a ring of borderSize is drawn at the edge and the picture is inset by
            // twice that width, leaving a gap as wide as the ring. For example, a 2.dp border
            // gives a 4.dp inset and a 2.dp gap. Without a brush the picture fills the whole
            // circle.
            val borderedModifier = avatarType.borderBrush?.let { color ->
                Modifier.border(width = avatarType.borderSize, brush = color, CircleShape)
                    .padding(avatarType.borderSize * 2)
            } ?: Modifier
            // No description here, because the outer Box already passes contentDescription to
            // contentDescriptionSemantics.
            Image(
                painter = image.getImage(),
                contentDescription = null,
                modifier = borderedModifier.clip(CircleShape).matchParentSize(),
                contentScale = ContentScale.Crop,
            )
        }
        // The badge is a sibling of the clipped, clickable Box, so it is neither clipped to the
        // circle nor part of its click target.
        avatarType.badge.run {
            // A null resource id leaves the badge without a description.
            val badgeContentDescription = description?.let { stringResource(it) }
            Image(
                painter = icon.getImage(),
                contentDescription = badgeContentDescription,
                modifier = Modifier.align(alignment).size(size)
                    .offset(x = -offset, y = offset)
                    .thenIf(borderSize > 0.dp) {
                        // The ring uses the outer background colour, and padding shrinks the icon
                        // inside it. The ring therefore reads as a cut-out separating the badge
                        // from the avatar.
                        border(borderSize, borderOuterBackgroundColor, CircleShape)
                            .padding(borderSize)
                    }
            )
        }
    }
}

@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun AvatarPreview() {
    ZoeTheme {
    }
}

@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun AvatarLargePreview() {
    ZoeTheme {
    }
}
