/*
 * Shows a play, pause or stop icon chosen from two boolean states, and cross-fades through
 * playStateImage whenever the chosen state changes.
 */
package com.selvevan.zoe.ui.chat.input.voice

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun PlayImage(
    isPlaying: State<Boolean>,
    isRecording: State<Boolean>,
    modifier: Modifier = Modifier
) {
    // derivedStateOf makes recomposition follow only changes to the resulting PlayState. Because
    // remember has no keys, the State objects read on the first composition stay in use.
    val state by remember {
        derivedStateOf {
            // Recording takes priority, so when both flags are true the icon is STOP; when neither
            // is true it is PLAY.
            when {
                isRecording.value -> PlayState.STOP
                isPlaying.value -> PlayState.PAUSE
                else -> PlayState.PLAY
            }
        }
    }
    Crossfade(targetState = state, modifier = modifier, content = playStateImage)
}
