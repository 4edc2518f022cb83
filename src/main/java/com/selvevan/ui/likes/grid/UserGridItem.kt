/*
 * Renders one card of the likes grid: a profile photo with blurhash, fallback-avatar and shimmer
 * layers, and optional name, relation and match overlays. The card takes the state of a Coil
 * painter that loads the photo and turns it into a shouldShowPlaceHolder flag. That flag decides
 * whether the card is clickable and whether any overlay is drawn. UserGridItemInfo adds the name,
 * the verification icon and, for power-messaged likes, PowerMessageBadge. PlaceHolderUserGridItem
 * copies the card's default padding and aspect ratio so it can hold the same slot before real
 * items exist.
 */
package com.selvevan.ui.likes.grid

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Size
import com.selbevan.core.model.LikesItem
import com.selbevan.core.model.LikesItemType
import com.selbevan.core.model.Relation
import com.selbevan.core.model.Relations
import com.selbevan.core.model.UserId
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.selvevan.common.ui.compose.badge.PinkGradientTextBadge
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.ui.likes.getRelationIconResource
import unnamed.BlurHashDecoder

/**
 * Always shows the shimmer, with an empty body, so it only fills space. With the default
 * paddingValue of 4.dp its padding and 0.66 aspect ratio match UserGridItem, so swapping one for
 * the other does not move the grid.
 */
@Composable
fun PlaceHolderUserGridItem(paddingValue: Dp = 4.dp) {
    Card(
        modifier = Modifier
            .run {
                // The bottom padding is twice the side padding, 4.dp gives 8.dp, matching the
                // 4/0/4/8 padding of the real card.
                padding(paddingValue, 0.dp, paddingValue, paddingValue * 2)
            }
            .aspectRatio(0.66f)
            .placeholder(
                true, shape = RoundedCornerShape(4.dp),
                highlight = PlaceholderHighlight.shimmer()
            ),
        elevation = 2.dp,
    ) {}
}

/**
 * Draws a rounded pill of bold 12sp text on a tinted background. The caller places it through
 * modifier.
 */
@Composable
internal fun PowerMessageBadge(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(R.string.history_power_messaged_me),
        modifier = modifier
            .background(
                colorResource(R.color.daintree_60),
                RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 10.dp, vertical = 3.dp),
        style = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.25.sp
        ),
        color = colorResource(R.color.bright_turquoise)
    )
}

/**
 * Wraps the badge in ZoeTheme so the preview resolves the same theme values as the app.
 */
@Preview
@Composable
private fun PowerMessageBadgePreview() = ZoeTheme {
    PowerMessageBadge()
}

/**
 * Draws nothing when getRelationIconResource returns null, so callers can always include it
 * without checking the relation first.
 */
@Composable
private fun RelationStatusIcon(
    item: LikesItem, modifier: Modifier = Modifier
) {
    item.getRelationIconResource()?.let { relationIcon ->
        Image(painter = painterResource(relationIcon),
            contentDescription = "Relation",
            modifier = modifier
                .padding(6.dp)
                .size(24.dp))
    }
}

/**
 * Each layer of the photo stack and each overlay depends on the painter state and the showInfo and
 * showRelation flags. onClick receives the same LikesItem that was passed in.
 */
@Composable
fun UserGridItem(
    user: LikesItem,
    showInfo: Boolean,
    showRelation: Boolean,
    modifier: Modifier = Modifier,
    onClick: (LikesItem) -> Unit = {}
) {
    val context = LocalContext.current
    // A null photo URL becomes an empty string, so a request is still built. Size.ORIGINAL asks
    // Coil to load at the source size rather than the size of the layout.
    val imageLoader = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context)
            .data(user.profilePhotoUrl ?: "")
            .size(Size.ORIGINAL)
            .build(),
    )
    // The remember is keyed on the hash, so it is decoded again only when the hash changes and
    // the bitmap always belongs to the user shown in this slot. A null result means no blurhash
    // layer is drawn.
    val blurhashBitmap = remember(user.profilePhotoBlurHash) { BlurHashDecoder.decode(user.profilePhotoBlurHash) }
    // Starts true, so the first frame shows the shimmer and the card is not clickable until the
    // painter state is read below.
    val shouldShowPlaceHolder = remember { mutableStateOf(true) }
    val painterState = imageLoader.state.collectAsState()
    // The placeholder stays only while loading, or while empty on every version except Android P
    when (painterState.value) {
        AsyncImagePainter.State.Empty -> when (Build.VERSION.SDK_INT) {
            Build.VERSION_CODES.P -> shouldShowPlaceHolder.value = false
            else -> shouldShowPlaceHolder.value = true
        }

        is AsyncImagePainter.State.Error -> shouldShowPlaceHolder.value = false
        is AsyncImagePainter.State.Loading -> shouldShowPlaceHolder.value = true
        is AsyncImagePainter.State.Success -> shouldShowPlaceHolder.value = false
    }

    // Clicks are turned off while the shimmer is showing, so a card still loading cannot send an
    // item to onClick.
    Card(
        modifier = modifier
            .run {
                padding(4.dp, 0.dp, 4.dp, 8.dp)
            }
            .aspectRatio(0.66f)
            .clickable(enabled = !shouldShowPlaceHolder.value, onClick = { onClick(user) }),
        elevation = 2.dp
    ) {
        val contentPadding = 8.dp
        Box(contentAlignment = Alignment.TopStart) {
            // Children of a Box draw in order, so each later layer covers the ones above it:
            // fallback avatar, then blurhash, then error avatar, then the loaded photo.
            Box(contentAlignment = Alignment.TopStart) {
                val contentDescription = user.nameAndAge
                val contentScale = ContentScale.Crop
                // Shared by the avatar and photo layers so they shimmer together. The blurhash
                // layer does not use it.
                val imageModifier = Modifier
                    .fillMaxSize()
                    .placeholder(
                        shouldShowPlaceHolder.value, shape = RoundedCornerShape(4.dp),
                        highlight = PlaceholderHighlight.shimmer()
                    )
                // When there is no URL, the fallback avatar is drawn first. A blurhash drawn after
                // it covers it.
                if (user.profilePhotoUrl == null) {
                    Image(
                        painter = painterResource(id = R.drawable.placeholder_avatar),
                        contentDescription = contentDescription,
                        modifier = imageModifier.align(Alignment.BottomCenter),
                        contentScale = contentScale
                    )
                }
                // Drawn whenever the remembered decode gave a bitmap, whatever the load state, so
                // a blurred preview sits under the shimmer while loading.
                if (blurhashBitmap != null) {
                    Image(
                        bitmap = blurhashBitmap.asImageBitmap(),
                        contentDescription = contentDescription,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = contentScale
                    )
                }
                // On a failed load the avatar is drawn above the blurhash, so the blurred image
                // does not stay as the final picture.
                if (painterState.value is AsyncImagePainter.State.Error) {
                    Image(
                        painter = painterResource(id = R.drawable.placeholder_avatar),
                        contentDescription = contentDescription,
                        modifier = imageModifier.align(Alignment.BottomCenter),
                        contentScale = contentScale
                    )
                }
                // The loaded photo is drawn only when showRelation is true and the painter reports
                // Success. Otherwise the card shows only the lower layers.
                if (showRelation && painterState.value is AsyncImagePainter.State.Success) {
                    Image(
                        painter = imageLoader, contentDescription = contentDescription,
                        modifier = imageModifier,
                        contentScale = contentScale
                    )
                }
            }
            // The name overlay, relation icon and match badge all wait until the shimmer is gone,
            // so none of them sits on top of a loading card.
            if (showInfo && !shouldShowPlaceHolder.value) {
                UserGridItemInfo(
                    item = user,
                    paddingValue = contentPadding,
                    modifier = Modifier.align(Alignment.BottomStart)
                )
            }
            if (!shouldShowPlaceHolder.value && showRelation) {
                RelationStatusIcon(
                    item = user,
                    modifier = Modifier.align(Alignment.TopEnd),
                )
            }
            // The match badge uses the same TopStart corner that the inner Box aligns to. The
            // relation icon takes TopEnd, so the two do not overlap.
            if (showRelation && !shouldShowPlaceHolder.value && user.relations.matched) {
                PinkGradientTextBadge(
                    text = stringResource(id = R.string.match),
                    modifier = Modifier
                        .padding(contentPadding)
                        .align(Alignment.TopStart)
                )
            }
        }
    }
}

/**
 * The strip is aligned to the bottom of the card by the caller. Its look changes when the item is
 * a WhoLikesMe entry whose received relation is power-messaged.
 */
@Composable
private fun UserGridItemInfo(
    item: LikesItem,
    paddingValue: Dp,
    modifier: Modifier = Modifier,
) {
    // Both conditions must hold. A power-messaged flag on any other item type leaves the plain
    // black strip.
    val isPowerMessaged = item.type == LikesItemType.WhoLikesMe
            && item.relations.received.powerMessaged
    // The colour is only the end stop of a vertical gradient that starts transparent, so the photo
    // fades into the strip instead of meeting a hard edge.
    val backgroundColor = when {
        isPowerMessaged -> colorResource(id = R.color.pacific_blue_60)
        else -> Color.Black.copy(alpha = 0.6f)
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(
                brush = Brush.verticalGradient(
                    listOf(Color.Transparent, backgroundColor)
                )
            )
            .padding(top = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, false) lets the name shrink and ellipsize on one line without filling the
            // row, so the verification icon sits right after the name instead of at the far edge.
            Text(
                text = item.nameAndAge,
                modifier = Modifier
                    .weight(1f, false)
                    .run {
                        // When the badge is shown, the name drops its bottom padding and the badge
                        // supplies the bottom padding instead, so the gap under the strip stays at
                        // paddingValue.
                        padding(
                            start = paddingValue,
                            top = paddingValue,
                            end = 4.dp,
                            bottom = when (isPowerMessaged) {
                                true -> 0.dp
                                false -> paddingValue
                            }
                        )
                    },
                style = MaterialTheme.typography.subtitle1.copy(
                    color = Color.White, fontWeight = FontWeight.Bold
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (item.verified) {
                // With paddingValue 8.dp and no bottom padding, the text's centre sits 4.dp below
                // the row's centre: the row is 8 + h tall, centre (8 + h) / 2, and the text centre
                // is 8 + h / 2. The 4.dp offset moves the icon level with the name.
                Image(
                    painter = painterResource(id = R.drawable.ic_verification_icon),
                    contentDescription = stringResource(
                        id = R.string.verified
                    ),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = paddingValue)
                        .offset(y = if (isPowerMessaged) 4.dp else 0.dp)
                        .size(16.dp)
                )
            }
        }
        // Padded on the sides and bottom by paddingValue so it lines up with the start of the name
        // above.
        if (isPowerMessaged) {
            PowerMessageBadge(
                modifier = Modifier
                    .padding(horizontal = paddingValue)
                    .padding(bottom = paddingValue),
            )
        }
    }
}

@Preview
@Composable
private fun UserGridItemPreview() {
    // Both flags are off and the URL and hash are null, so no overlay or loaded photo is drawn.
    // The preview shows only the avatar and shimmer layers.
    UserGridItem(
        user = LikesItem(
            id = UserId(0),
            nameAndAge = "name 20",
            type = LikesItemType.WhoLikesMe,
            profilePhotoUrl = null,
            profilePhotoBlurHash = null,
            verified = true,
            relations = Relations(Relation(true, true, true), Relation(true, true, true), true),
        ),
        showInfo = false,
        showRelation = false,
    )
}
