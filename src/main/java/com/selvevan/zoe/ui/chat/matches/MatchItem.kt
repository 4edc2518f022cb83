/*
 * Builds the picture tiles for a list of matches: an active-match photo with an optional unread
 * badge, a likes tile that layers a blurred preview under an optional photo, and a flat-colour
 * placeholder. Each tile hands its framed image to MatchWrapper, which stacks it above a one-line
 * centred caption. All the frames share one recipe: a 2dp border, a 4dp inset, a 12dp rounded clip
 * and a 3:4 width-to-height ratio. Photos load through Coil, which shows the placeholder avatar
 * drawable when the URL is null (fallback) or when loading fails (error).
 */
package com.selvevan.zoe.ui.chat.matches

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import com.selvevan.common.ui.compose.badge.BadgeStyle
import com.selvevan.common.ui.compose.badge.GradientTextBadge
import com.selvevan.common.ui.compose.badge.UnreadBadge
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.bgPrimary
import com.selvevan.common.ui.style.gradientGBase
import com.selvevan.common.ui.style.gradientGBaseDiagonal
import com.selvevan.common.ui.style.placeholderBackground
import com.selvevan.common.ui.style.subheadlineBold
import unnamed.BlurHashDecoder

/**
 * Shows a match photo framed by a border in the theme's background colour. The border's 16dp
 * corner radius equals the 12dp clip radius plus the 4dp padding, so the two curves stay
 * concentric. Height comes from the aspect ratio: width / 0.75, so a 60dp width gives an 80dp tall
 * image.
 */
@Composable
fun ActiveMatchItem(
    name: String,
    imageUrl: String?,
    isUnread: Boolean,
    contentDescription: String?,
    size: MatchItemSize,
    modifier: Modifier = Modifier,
) {
    MatchWrapper(
        text = name,
        modifier = modifier,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .error(R.drawable.placeholder_avatar)
                        .fallback(R.drawable.placeholder_avatar)
                        .build(),
                ),
                contentDescription = contentDescription,
                modifier = Modifier
                    .border(
                        width = 2.dp,
                        color = MaterialTheme.colors.background,
                        shape = RoundedCornerShape(8.dp + 8.dp),
                    )
                    .padding(4.dp)
                    .clip(shape = RoundedCornerShape(8.dp + 4.dp))
                    .width(size.width)
                    .aspectRatio(3f / 4f),
                contentScale = ContentScale.Crop,
            )
            // The badge is aligned to the box's top end, over the frame's corner, while the photo
            // keeps the box's default top-start alignment.
            if (isUnread) {
                UnreadBadge(
                    modifier = Modifier.align(Alignment.TopEnd),
                )
            }
        }
    }
}

/**
 * The caption is always the fixed "likes you" string, and the width is always MatchItemSize.Small,
 * because this tile takes no size parameter. Its border is painted with the gradient brush instead
 * of a solid colour.
 */
@Composable
fun LikesItem(
    likesCount: Int,
    imageUrl: String?,
    contentDescription: String?,
    hideImage: Boolean,
    blurHash: String?,
    modifier: Modifier = Modifier,
) {
    MatchWrapper(
        text = stringResource(R.string.likes_you),
        modifier = modifier,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // remember is keyed on blurHash, so the hash is decoded again only when its value
            // changes while this item stays in composition. When decoding yields
            // null, no preview layer is drawn.
            val blurHashBitmap: Bitmap? = remember(blurHash) {
                BlurHashDecoder.decode(blurHash)
            }
            // Both image layers share this modifier, so the blurred preview and the photo take
            // exactly the same bounds and rounded clip. Padding comes before clip, so the border
            // is drawn outside the clipped area.
            val imageModifier = Modifier
                .border(
                    width = 2.dp,
                    brush = MaterialTheme.colors.gradientGBase,
                    shape = RoundedCornerShape(8.dp + 8.dp),
                )
                .padding(4.dp)
                .clip(shape = RoundedCornerShape(8.dp + 4.dp))
                .width(MatchItemSize.Small.width)
                .aspectRatio(3f / 4f)
            // Blurred preview underneath; the real photo is drawn over it unless hidden
            blurHashBitmap?.let {
                Image(
                    bitmap = it.asImageBitmap(),
                    contentDescription = contentDescription,
                    modifier = imageModifier,
                    contentScale = ContentScale.Crop,
                )
            }
            val imagePainter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .error(R.drawable.placeholder_avatar)
                    .fallback(R.drawable.placeholder_avatar)
                    .build(),
            )
            // When hideImage is true, only the blur layer is shown. If blurHash also decoded to
            // null, the frame draws no image and only the border and count badge appear.
            if (hideImage.not()) {
                Image(
                    painter = imagePainter,
                    contentDescription = contentDescription,
                    modifier = imageModifier,
                    contentScale = ContentScale.Crop,
                )
            }
            // Declared last in the Box, so it is drawn above both image layers, centred on their
            // bottom edge.
            LikesCount(
                likesCount = likesCount,
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }
}

@Composable
private fun LikesCount(likesCount: Int, modifier: Modifier = Modifier) {
    // Counts above 99 are capped for display, so 150 becomes "99+" while 99 stays "99". Values of
    // 99 or less, including zero and negatives, are shown as their plain number.
    val roundedCount =  if (likesCount > 99) "99+" else likesCount.toString()
    // The 7dp downward offset pushes the badge partly below the bottom edge of the frame, so it
    // overlaps the border.
    Box(
        modifier = modifier.offset(y = 7.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        GradientTextBadge(
            text = roundedCount,
            badgeStyle = BadgeStyle.Small,
            brush = MaterialTheme.colors.gradientGBase,
            modifier = modifier,
            borderColor = MaterialTheme.colors.bgPrimary,
            borderBrush = MaterialTheme.colors.gradientGBaseDiagonal,
        )
    }
}

@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun MatchItemUnreadPreview() {
    ZoeTheme {
    }
}

/**
 * IntrinsicSize.Min sizes the column to the widest minimum intrinsic width among its children. The
 * fill-width caption row is therefore laid out within that width instead of the full width it was
 * offered. Content comes first, then the caption, with an 8dp gap between them.
 */
@Composable
private fun MatchWrapper(text: String, modifier: Modifier = Modifier, isVerified: Boolean = false, content: @Composable () -> Unit) {
    Column(
        modifier = modifier.width(IntrinsicSize.Min),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // Names are limited to one line and cut with an ellipsis when they overflow the row
            // width.
            Text(
                text = text,
                style = MaterialTheme.typography.subheadlineBold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // isVerified defaults to false, so the icon appears only when a caller passes true. It
            // then sits 4dp after the name, 12dp square and centred vertically on the text.
            if (isVerified) {
                Image(
                    painter = painterResource(id = R.drawable.ic_verification_icon),
                    contentDescription = stringResource(R.string.verified),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 4.dp)
                        .size(12.dp),
                )
            }
        }
    }
}

/**
 * Passing an empty string still makes MatchWrapper lay out the 8dp gap and the caption row, so the
 * placeholder uses the same column structure as the real tiles.
 */
@Composable
fun PlaceholderItem(modifier: Modifier = Modifier, size: MatchItemSize = MatchItemSize.Small) {
    MatchWrapper(
        text = "",
        modifier = modifier,
    ) {
        // The inner clip radius matches the other tiles at 12dp, but the 14dp outer radius is
        // smaller than the 16dp they use.
        val outer = 14.dp
        val inner = 12.dp
        val border = 2.dp
        val padding = 4.dp
        // ColorPainter fills the whole clipped 3:4 area with the placeholder colour; there is no
        // image to load.
        val painter = ColorPainter(MaterialTheme.colors.placeholderBackground)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .border(
                    width = border,
                    color = MaterialTheme.colors.background,
                    shape = RoundedCornerShape(outer),
                )
                .padding(padding)
                .clip(shape = RoundedCornerShape(inner))
                .width(size.width)
                .aspectRatio(3f / 4f),
            contentScale = ContentScale.Crop,
        )
    }
}

@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PlaceholderPreview() {
    ZoeTheme {
    }
}
