package com.selvevan.zoe.ui.chat.input.voice

/**
 * What the play button offers: PLAY while idle, PAUSE during playback, STOP while recording.
 */
enum class PlayState {
    PLAY,
    STOP,
    PAUSE,
}
