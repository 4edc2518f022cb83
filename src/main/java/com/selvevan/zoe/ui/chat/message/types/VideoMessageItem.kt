/*
 * Shows a chat video message in one of two forms chosen by isSnap: a snap label that changes once
 * the video has been opened, or a fixed 240x316dp rounded thumbnail with a play icon centered over
 * it. Both forms receive the same click callback.
 */
package com.selvevan.zoe.ui.chat.message.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil3.compose.rememberAsyncImagePainter

import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.Bastille

import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun VideoMessageItem(
    imageUrl: String?,
    isSnap: Boolean,
    opened: Boolean,
    onVideoClicked: () -> Unit
) {
    // Snaps ignore imageUrl and regular videos ignore opened, so each flag only matters for its
    // own form.
    if (isSnap) {
        SnapVideo(opened, onVideoClicked)
    } else {
        Video(imageUrl, onVideoClicked)
    }
}

@Composable
private fun SnapVideo(opened: Boolean, onClick: () -> Unit) {
    SnapMessageItem(
        textRes = when (opened) {
            false -> R.string.video
            true -> R.string.video_opened
        }, isOpened = opened, onSnapClicked = onClick
    )
}


@Composable
private fun Video(imageUrl: String?, onVideoClicked: () -> Unit) {
    // Padding comes first, so the 6dp margin lies outside the clipped, clickable area; clip comes
    // before clickable, so the click feedback stays inside the rounded corners.
    Box(
        Modifier
            .padding(6.dp)
            .width(240.dp)
            .height(316.dp)
            .clip(RoundedCornerShape(12.dp))
            .clickable { onVideoClicked() },
        contentAlignment = Alignment.TopStart,
    ) {
        // With a null URL no thumbnail is drawn, and the box shows only the play icon.
        imageUrl?.let {
            Image(
                painter = rememberAsyncImagePainter(it),
                contentDescription = stringResource(id = R.string.video),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }



        // The background fills the whole 60dp circle, and the padding after it shrinks only the
        // icon's area: 60 - 16 - 16 = 28dp tall and 60 - 4 = 56dp wide, shifted 4dp from the start
        // edge.
        val videoOverlayModifier = Modifier
            .size(60.dp)
            .align(Alignment.Center)
            .background(
                color = Bastille.copy(alpha = 0.4f),
                shape = CircleShape
            )
            .padding(vertical = 16.dp)
            .padding(start = 4.dp)

        Image(
            painter = painterResource(id = R.drawable.ic_play_video),
            contentDescription = null,
            modifier = videoOverlayModifier
        )

    }
}
