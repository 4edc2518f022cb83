/*
 * Builds a chat message card showing two strips of verification photos, each a gesture photo
 * beside a user photo, followed by a title and a description from string resources.
 * VerificationRequestAllowedMessageItem lays out the fixed-width card and calls the private
 * VerificationPhotos twice: first with the plain pair of URLs, then with the "other" pair. Images
 * are loaded asynchronously through Coil painters from nullable URLs, and the card keeps no state
 * of its own.
 */
package com.selvevan.zoe.ui.chat.verification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.n800
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary
import androidx.compose.ui.draw.clip

/**
 * Draws one 186dp-tall strip clipped to 8dp rounded corners, holding two 132dp-wide images side by
 * side. The pair spans 264dp, which matches the 280dp card minus its 8dp padding on each side.
 */
@Composable
private fun VerificationPhotos(gesturePhotoUrl: String?, userPhotoUrl: String?) {
    Row(
        modifier = Modifier
            .height(186.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colors.onSurface),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Each painter is remembered for its own URL, and a null URL is passed to the painter
        // unchanged. The row's onSurface background lies behind any image that has not drawn.
        val gesturePhoto = rememberAsyncImagePainter(gesturePhotoUrl)
        val userPhoto = rememberAsyncImagePainter(userPhotoUrl)

        // fillMaxHeight takes the row's full 186dp. Crop scales the image to cover the 132x186dp
        // box while keeping its aspect ratio, then trims the overflow.
        Image(
            painter = gesturePhoto,
            contentDescription = stringResource(R.string.chat_verification_gesture_description),
            modifier = Modifier
                .width(132.dp)
                .fillMaxHeight(),
            contentScale = ContentScale.Crop,
        )

        Image(
            painter = userPhoto,
            contentDescription = stringResource(R.string.chat_verification_user_photo_description),
            modifier = Modifier
                .width(132.dp)
                .fillMaxHeight(),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Any of the four URLs may be null. The first two fill the upper strip and the other pair fills
 * the lower one.
 */
@Composable
fun VerificationRequestAllowedMessageItem(
    gesturePhotoUrl: String?,
    userPhotoUrl: String?,
    otherGesturePhotoUrl: String?,
    otherUserPhotoUrl: String?,
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The background is applied before the padding, so the n800 rounded fill also covers the
        // 8dp inset. Children are spaced 8dp apart and centred horizontally.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .width(280.dp)
                .background(color = MaterialTheme.colors.n800, shape = RoundedCornerShape(16.dp))
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VerificationPhotos(gesturePhotoUrl, userPhotoUrl)
            VerificationPhotos(otherGesturePhotoUrl, otherUserPhotoUrl)
            // The text block fills the card's inner width. It is inset a further 2dp at each side
            // and 4dp at the bottom, with 2dp between the title and the description.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.dp)
                    .padding(bottom = 4.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.chat_verification_submitted_title),
                    color = MaterialTheme.colors.textPrimary,
                    style = MaterialTheme.typography.subtitle1,
                )
                Text(
                    text = stringResource(R.string.chat_verification_submitted_description),
                    color = MaterialTheme.colors.textSecondary,
                    style = MaterialTheme.typography.subtitle2,
                )
            }
        }
    }
}
