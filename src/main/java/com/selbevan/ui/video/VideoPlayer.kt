package com.selbevan.ui.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.util.UnstableApi

import unnamed.PlayerViewFactory

@androidx.annotation.OptIn(UnstableApi::class)
@Composable
fun VideoPlayer(playerState: PlayerState, modifier: Modifier = Modifier,
                lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current) {
    val playerShown = remember { mutableStateOf(false) }
    // Keyed on the state and owner, so the observer is re-added only when either changes.
    DisposableEffect(playerState, lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(playerState)
        // The view appears one recomposition later, after the observer has caught up on lifecycle
        // events.
        playerShown.value = true
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(playerState)
            // Re-adding the observer replays ON_CREATE, which builds a new player, so this one is
            // released here.
            playerState.exoPlayer?.release()
        }
    }

    if (playerShown.value) {
        // Remembered per playerState, so recomposition does not build a new factory.
        AndroidView(factory = remember(playerState) { PlayerViewFactory(playerState) }, modifier = modifier)
    }

}
