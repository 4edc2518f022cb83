/*
 * Draws a black row of camera controls: a shutter button in the middle and, when asked for, a
 * circular translucent flip-camera button on the right. Clicks go straight to the caller's
 * lambdas, and the shutter's look comes from the state handed in. A separate composable draws the
 * icon inside the button.
 */
package com.selbevan.camera

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

@Composable
fun CameraControls(
    shutterButtonState: ShutterButtonState,
    showIconButton: Boolean,
    modifier: Modifier = Modifier,
    onShutterClicked: () -> Unit,
    onIconClicked: () -> Unit = { }) {
    Row(
        modifier = modifier
            .background(Color.Black)
            .padding(horizontal = 16.dp, vertical = 32.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This left spacer matches the 56 dp icon button width, so with SpaceBetween the
        // equal-width outer children put the shutter exactly at the center.
        Spacer(modifier = Modifier.width(56.dp))
        ShutterButton(onClick = onShutterClicked, state = shutterButtonState)
        if (showIconButton) {
            // The clip comes before the background, so the 20% white fill is painted as a circle
            // rather than a square.
            IconButton(
                onClick = onIconClicked,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = 0.2f))
                    .size(56.dp),
            ){
                drawFlipCameraIcon()
            }
        } else {
            // keeps the shutter button centered when the icon button is hidden
            Spacer(modifier = Modifier.width(56.dp))
        }
    }
}

/**
 * Draws the flip-camera image at 32 dp, tinted white, with a localized content description for
 * accessibility.
 */
@Composable
internal fun drawFlipCameraIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_flip_camera),
        contentDescription = stringResource(id = R.string.content_description_button_flip_camera),
        modifier = Modifier.size(32.dp),
        colorFilter = ColorFilter.tint(Color.White),
    )
}
