package com.selbevan.core.messages

/**
 * How long a message stays on screen; SnackbarMessageHandler maps each to a SnackbarDuration.
 */
enum class MessageDuration {
    Short,
    Long,
    Indefinite
}
