/*
 * Renders a photo chat message in one of two ways, chosen by isSnap. A plain photo is loaded
 * asynchronously from avatarUrl into a fixed-size, cropped, rounded image. A snap is handed to
 * SnapMessageItem with a label picked by isOpened. Both paths receive the same click callback.
 */
package com.selvevan.zoe.ui.chat.message.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil3.compose.rememberAsyncImagePainter

import com.selvevan.common.ui.resources.R

@Composable
fun PhotoMessageItem(
    avatarUrl: String?,
    isSnap: Boolean,
    isOpened: Boolean,
    onPhotoClicked: () -> Unit,
) {
    // isOpened is only read for snaps and avatarUrl only for plain photos, so either may carry any
    // value on the other path.
    if (!isSnap) {
        Photo(avatarUrl, onPhotoClicked)
    } else {
        SnapPhoto(isOpened, onPhotoClicked)
    }
}

@Composable
private fun Photo(
    avatarUrl: String?,
    onPhotoClicked: () -> Unit,
) {
    // Padding comes first, so the 6dp margin sits outside the 240 by 316 box; clip precedes
    // clickable, so the press ripple is cut to the 12dp corners.
    Image(
        painter = rememberAsyncImagePainter(avatarUrl),
        contentDescription = stringResource(R.string.photo),
        modifier = Modifier
            .padding(6.dp)
            .width(240.dp)
            .height(316.dp)
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onPhotoClicked),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun SnapPhoto(
    isOpened: Boolean,
    onPhotoClicked: () -> Unit,
) {
    val text = if (!isOpened)
        R.string.photo
    else
        R.string.photo_opened

    SnapMessageItem(
        textRes = text,
        isOpened = isOpened,
        onPhotoClicked
    )
}
