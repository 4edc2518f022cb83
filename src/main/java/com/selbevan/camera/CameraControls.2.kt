package com.selbevan.camera

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Draws the flip icon at 32dp, tinted white regardless of the drawable's own colours; the
 * description comes from a string resource so screen readers announce the button.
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
