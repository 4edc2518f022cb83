/*
 * Maps each playback state to a 20 dp icon and a matching localized description, all inside one
 * composable lambda that takes the state as its parameter.
 */
package com.selvevan.zoe.ui.chat.input.voice

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.selvevan.zoe.R

/**
 * Its shape matches the content lambda that Crossfade expects, so PlayImage passes it straight in,
 * and each state change swaps the drawn icon.
 */
internal val playStateImage: @Composable (PlayState) -> Unit = { state: PlayState ->
    when (state) {
        // The drawables come from the imported R, while the descriptions use the common resources
        // R, so that one is written out in full.
        PlayState.PLAY -> Image(
            painter = painterResource(id = R.drawable.ic_play),
            contentDescription = stringResource(id = com.selvevan.common.ui.resources.R.string.play),
            modifier = Modifier.size(20.dp)
        )
        PlayState.STOP -> Image(
            painter = painterResource(id = R.drawable.ic_stop),
            contentDescription = stringResource(id = com.selvevan.common.ui.resources.R.string.stop),
            modifier = Modifier.size(20.dp)
        )
        PlayState.PAUSE -> Image(
            painter = painterResource(id = R.drawable.ic_pause),
            contentDescription = stringResource(id = com.selvevan.common.ui.resources.R.string.pause),
            modifier = Modifier.size(20.dp)
        )
    }
}
