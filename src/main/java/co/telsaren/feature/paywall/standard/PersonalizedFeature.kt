/*
 * Draws a paywall illustration for a paid feature: a fixed background picture, a fanned stack of
 * profile cards for the likes and rewinds features, and a centered title and description near the
 * bottom. PersonalizedFeature picks Likes or Rewinds from the item, and draws them only when the
 * matching paywall or last-swipe data is non-null. Both build their cards through UserImage, which
 * takes its picture from a blur-hash bitmap, a UiImage or a plain colored box. Only a highlighted
 * card gets a frame and possibly a count badge. The two gradient brushes are shared by the frames,
 * the rewind button and the badge.
 */
package co.telsaren.feature.paywall.standard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.telsaren.core.session.model.Admirer
import co.telsaren.core.session.model.LastSwipe
import co.telsaren.core.subscription.PaidFeature
import co.telsaren.core.subscription.R
import co.telsaren.core.subscription.personalizedDescription
import co.telsaren.core.subscription.personalizedTitle
import co.telsaren.feature.paywall.icon.Rewind
import com.selbevan.core.model.UiImage
import com.selvevan.common.ui.compose.badge.BadgeStyle
import com.selvevan.common.ui.compose.badge.GradientTextBadge
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.spacer.VerticalSpacer
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.monoBlack
import com.selvevan.common.ui.style.monoWhite
import com.selvevan.common.ui.style.paragraphMedium
import com.selvevan.common.ui.style.textMonoWhite
import unnamed.BlurHashDecoder

/**
 * Box children are drawn in order, so the cards cover the background and the text column covers
 * both; with missing data only the background and the generic texts show.
 */
@Composable
internal fun PersonalizedFeature(
    item: PaidFeature,
    paywall: Admirer.Paywall?,
    lastSwipe: LastSwipe?,
    modifier: Modifier = Modifier,
) = Box(modifier, contentAlignment = Alignment.TopStart) {

    Image(
        painterResource(R.drawable.im_paywall_personalized),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
    )

    when (item) {

        // With a null paywall this branch draws nothing, which is the case the preview shows.
        PaidFeature.Likes -> paywall?.let {
            Likes(
                likesCount = paywall.likesCount,
                paywall = paywall,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(bottom = 40.dp)
            )
        }

        PaidFeature.Rewinds -> lastSwipe?.let {
            Rewinds(
                lastSwipe = lastSwipe,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(bottom = 60.dp)
                    .offset(20.dp)
            )
        }

        else -> {}
    }

    // The column is aligned to the bottom of the box, so the text sits over the lower part of the
    // background picture.
    Column(
        modifier = Modifier
            .padding(24.dp)
            .align(Alignment.BottomCenter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Only likes and rewinds have a name source; every other feature gets null and keeps its
        // generic title.
        val name = when (item) {
            PaidFeature.Likes -> paywall?.name
            PaidFeature.Rewinds -> lastSwipe?.name
            else -> null
        }
        // For example, Likes with a paywall whose name is present uses personalizedTitle(name); a
        // null paywall falls back to item.title.
        val title = name?.let { item.personalizedTitle(it) } ?: item.title
        Text(
            text = title.getString(),
            color = MaterialTheme.colors.monoBlack,
            style = MaterialTheme.typography.h3,
            textAlign = TextAlign.Center,
        )

        VerticalSpacer(8.dp)

        // Equal minLines and maxLines keep the description exactly three lines tall for every
        // feature, so the layout doesn't shift; longer text ends in an ellipsis.
        Text(
            text = (item.personalizedDescription ?: item.description).getString(),
            color = MaterialTheme.colors.monoBlack,
            style = MaterialTheme.typography.paragraphMedium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            minLines = 3,
        )

        VerticalSpacer(12.dp)

    }
}

@PreviewLightDark
@Composable
private fun PersonalizedFeaturePreview() = ZoeTheme {
    PersonalizedFeature(
        item = PaidFeature.Likes,
        paywall = null,
        lastSwipe = null
    )
}

/**
 * The two 140dp side cards are drawn first, and the blurred center card last so it lies on top;
 * all three get likesCount, but UserImage shows the badge only on the blurred one.
 */
@Composable
private fun Likes(
    likesCount: Int,
    paywall: Admirer.Paywall,
    modifier: Modifier = Modifier,
) = Box(modifier, contentAlignment = Alignment.TopStart) {

    // Offset comes before rotate, so the card is moved 100dp left and then tilted 20 degrees; the
    // right card mirrors this.
    UserImage(
        contentDescription = "",
        blurHash = paywall.leftAdditionalPhoto,
        likesCount = likesCount,
        modifier = Modifier
            .align(Alignment.Center)
            .offset((-100).dp)
            .rotate(-20f),
        size = 140.dp,
    )

    UserImage(
        contentDescription = "",
        blurHash = paywall.rightAdditionalPhoto,
        likesCount = likesCount,
        modifier = Modifier
            .align(Alignment.Center)
            .offset(100.dp)
            .rotate(20f),
        size = 140.dp,
    )

    UserImage(
        contentDescription = "",
        blurHash = paywall.photoBlurHash,
        likesCount = likesCount,
        blurred = true,
        modifier = Modifier
            .align(Alignment.Center),
    )
}

/**
 * Three faded cards with no picture or count, then the framed card for the last swiped photo, and
 * a round rewind button below.
 */
@Composable
private fun Rewinds(
    lastSwipe: LastSwipe,
    modifier: Modifier = Modifier,
) = Box(modifier, contentAlignment = Alignment.TopStart) {

    // Alpha rises 0.2, 0.7, 0.9 toward the front card, so the earlier cards look fainter.
    UserImage(
        contentDescription = "",
        image = null,
        modifier = Modifier
            .align(Alignment.Center)
            .offset((-90).dp, (-20).dp)
            .rotate(-25f)
            .alpha(0.2f),
    )

    UserImage(
        contentDescription = "",
        image = null,
        modifier = Modifier
            .align(Alignment.Center)
            .offset((-50).dp, (-20).dp)
            .rotate(-15f)
            .alpha(0.7f),
    )

    // Here rotate precedes offset, so the 20dp upward shift is applied along axes tilted by 5
    // degrees.
    UserImage(
        contentDescription = "",
        image = null,
        modifier = Modifier
            .align(Alignment.Center)
            .rotate(-5f)
            .offset(x = 0.dp, y = (-20).dp)
            .alpha(0.9f),
    )

    UserImage(
        contentDescription = "",
        image = UiImage.NetworkImage(lastSwipe.photoUrl),
        blurred = true,
        modifier = Modifier
            .align(Alignment.Center)
            .offset(40.dp, (-5).dp)
            .rotate(15f),
    )

    // The circle is padding plus content: 8 + 54 + 8 = 70dp across, with a 3dp gradient ring, then
    // shifted 40dp left of bottom center.
    Box(
        modifier = Modifier
            .offset((-40).dp)
            .background(verticalGradientBrush, shape = CircleShape)
            .wrapContentSize()
            .align(Alignment.BottomCenter)
            .border(width = 3.dp, brush = horizontalGradientBrush, shape = CircleShape)
            .padding(8.dp)
            .size(54.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The tint paints the whole vector in monoWhite, whatever colors the vector itself holds.
        Image(
            imageVector = Rewind,
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Center)
                .size(40.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.monoWhite),
        )
    }
}

/**
 * The 8dp downward offset makes the badge overlap the bottom edge of the card it is aligned to.
 */
@Composable
private fun LikesCount(
    likesCount: Int,
    modifier: Modifier = Modifier,
) {
    // 150 gives "99+", 99 gives "99" and 0 gives "0"; only values above 99 are capped.
    val likesCountText = if (likesCount > 99) "99+" else likesCount.toString()
    GradientTextBadge(
        modifier = modifier
            .offset(y = 8.dp)
            .border(
                width = 1.5.dp,
                brush = horizontalGradientBrush,
                shape = CircleShape,
            ),
        text = likesCountText,
        textColor = MaterialTheme.colors.textMonoWhite,
        brush = verticalGradientBrush,
        badgeStyle = BadgeStyle.Large,
    )
}

/**
 * The aspect ratio makes width 0.75 of the height, so the default 180dp gives 135dp wide and 140dp
 * gives 105dp.
 */
@Composable
private fun UserImage(
    contentDescription: String,
    modifier: Modifier = Modifier,
    image: UiImage? = null,
    blurHash: String? = null,
    likesCount: Int? = null,
    blurred: Boolean = false,
    size: Dp = 180.dp,
) = Box(modifier, contentAlignment = Alignment.TopStart) {

    // remember is keyed on blurHash, so the blur hash is decoded again whenever it changes.
    val bitmap = remember(blurHash) { BlurHashDecoder.decode(blurHash) }

    // The modifier gains the frame only for blurred cards and is then chained before the shared
    // shape.
    var userImage: Modifier = Modifier

    // The 6dp padding sets the picture inside the 3dp gradient border so the frame color shows
    // around it.
    if (blurred) {
        userImage = userImage
            .background(Color(0xFFFFEDC0), RoundedCornerShape(16.dp))
            .border(3.dp, verticalGradientBrush, RoundedCornerShape(16.dp))
            .padding(6.dp)
    }

    // Shared clip and size of the picture, without the highlight frame
    val imageShape = Modifier
        .clip(RoundedCornerShape(12.dp))
        .height(size)
        .aspectRatio(ratio = 0.75f)

    // The bitmap wins over image, and the fallback box is built without userImage, so a blurred
    // card with neither picture has no frame.
    when {
        // Crop fills the 3:4 box completely, cutting off whatever doesn't fit.
        bitmap != null -> Image(
            modifier = userImage.then(imageShape),
            bitmap = bitmap.asImageBitmap(),
            contentDescription = contentDescription,
            contentScale = ContentScale.Crop,
        )

        image != null -> Image(
            modifier = userImage.then(imageShape),
            painter = image.getImage(),
            contentDescription = contentDescription,
            contentScale = ContentScale.Crop,
        )

        else -> Box(
            modifier = Modifier.background(Color(0xFFF4C16D), RoundedCornerShape(12.dp)).then(imageShape),
        )
    }

    // Rewinds passes no likesCount, so its blurred card never shows a badge.
    if (blurred && likesCount != null) {
        LikesCount(
            modifier = Modifier.align(Alignment.BottomCenter),
            likesCount = likesCount
        )
    }
}

/**
 * Both brushes use the same two colors and differ only in direction; as top-level values they are
 * built once and shared by every call.
 */
private val verticalGradientBrush = Brush.verticalGradient(listOf(Color(0xFFDAA03F), Color(0xFFF4C06C)))

private val horizontalGradientBrush =
    Brush.horizontalGradient(listOf(Color(0xFFDAA03F), Color(0xFFF4C06C)))
