/*
 * Renders the empty state of a chat: an optional discount banner, a centered scrollable block, and
 * an ice-breaker banner overlaid at the bottom. The block holds the other user's photo, the title,
 * the descriptions and a relative date. ChatEmpty keeps no state of its own: every input comes
 * from parameters, and every tap is reported back through the callbacks. bannerContent picks the
 * banner from the ChatBannerType passed in, and only a Discount type draws anything. The discount
 * countdown lives in state remembered by rememberDiscountBannerState, which receives the type's
 * expiration and onExpired.
 */
package com.selvevan.zoe.ui.chat

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.selvevan.common.ui.compose.banners.DiscountBanner
import com.selvevan.common.ui.compose.banners.rememberDiscountBannerState
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary
import com.selvevan.common.ui.style.textTertiary
import com.selvevan.zoe.ui.binding.getRelativeString
import com.selvevan.zoe.ui.chat.model.ChatBannerType
import java.util.Date

@Composable
fun ChatEmpty(
    userName: String,
    profilePhotoUrl: String?,
    date: Date?,
    bannerType: ChatBannerType?,
    showIceBreakers: Boolean,
    onProfileImageCLicked: () -> Unit,
    onDiscountBannerClick: () -> Unit,
    onDiscountBannerCloseClick: () -> Unit,
    onIceBreakerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The context is read here because getRelativeString needs it to format the date.
    val context = LocalContext.current
    // A null date gives a null relativeString, which later drops both the date caption and its
    // spacer.
    val relativeString = date?.let { getRelativeString(context, it) }
    // Crossfade keys on bannerType, so switching types, including to or from null, fades between
    // the old and new banner content. It is emitted beside the Box, not inside it, so its
    // placement follows the caller's layout.
    Crossfade(bannerType, label = "chat_banner") {
        bannerContent(
            onDiscountBannerClick = onDiscountBannerClick,
            onDiscountBannerCloseClick = onDiscountBannerCloseClick,
            bannerType = it
        )
    }

    Box(
        modifier = modifier.padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Together with the 2f weight below, any leftover height is shared 1:2, so the text
            // block sits nearer the top than the bottom.
            Spacer(Modifier.weight(1f))

            if (profilePhotoUrl != null) {
                Image(
                    painter = rememberAsyncImagePainter(profilePhotoUrl),
                    contentDescription = stringResource(R.string.profile),
                    modifier = Modifier
                        .size(100.dp)
                        .clip(CircleShape)
                        .clickable(onClick = onProfileImageCLicked),
                    contentScale = ContentScale.Crop
                )

                // This gap exists only with a photo, so a missing photo leaves no empty space
                // above the title.
                Spacer(Modifier.size(24.dp))
            }

            Text(
                text = stringResource(R.string.chat_empty_title),
                textAlign = TextAlign.Center,
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.h2
            )

            Spacer(Modifier.size(8.dp))

            Text(
                text = stringResource(R.string.chat_empty_description),
                textAlign = TextAlign.Center,
                color = MaterialTheme.colors.textSecondary,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.subtitle1
            )

            Spacer(Modifier.size(32.dp))
            if (relativeString != null) {
                Text(
                    text = relativeString,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colors.textTertiary,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.caption
                )
                Spacer(Modifier.size(8.dp))
            }

            // userName is substituted into this resource's format string.
            Text(
                text = stringResource(
                    R.string.chat_empty_description_secondary,
                    userName
                ),
                textAlign = TextAlign.Center,
                color = MaterialTheme.colors.textTertiary,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.caption
            )

            Spacer(Modifier.weight(2f))

            // The extra 64dp at the end of the scroll content keeps the last text clear of the
            // overlaid ice-breaker banner while it is shown.
            if (showIceBreakers) {
                Spacer(Modifier.height(64.dp))
            }
        }

        // It is drawn after the Column in the same Box, so it sits on top of the content, anchored
        // to the bottom edge, and animates in and out as showIceBreakers toggles.
        AnimatedVisibility(
            showIceBreakers,
            modifier = Modifier.align(Alignment.BottomCenter)
        ) {

            IceBreakersBanner(
                onClick = onIceBreakerClick
            )

            Spacer(Modifier.height(16.dp))
        }
    }
}

@Composable
private fun bannerContent(
    onDiscountBannerClick: () -> Unit,
    onDiscountBannerCloseClick: () -> Unit,
    bannerType: ChatBannerType?
) {

    // Only discount banners are rendered; other banner types show nothing
    if (bannerType is ChatBannerType.Discount) {
        // The close button is always shown, but closing only calls onDiscountBannerCloseClick. The
        // banner stays visible until the caller passes a bannerType that is no longer Discount.
        DiscountBanner(
            state = rememberDiscountBannerState(
                discount = bannerType.discount,
                remainingTime = bannerType.expiration,
                onFinished = bannerType.onExpired
            ),
            onClick = onDiscountBannerClick,
            showCloseButton = true,
            onCloseClick = onDiscountBannerCloseClick
        )
    }
}
