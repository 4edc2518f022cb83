/*
 * Shows each new Message in the given snackbar host and reports back once it is gone. The message
 * text is resolved during composition. An effect keyed on the message then launches showSnackbar
 * with the mapped duration and calls onMessageShown after it returns.
 */
package com.selvevan.common.ui.compose

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope

import com.selbevan.core.messages.Message
import com.selbevan.core.messages.MessageDuration

import kotlinx.coroutines.launch

@Composable
fun SnackbarMessageHandler(
    message: Message?,
    snackbarHostState: SnackbarHostState,
    onMessageShown: () -> Unit,
) {
    val scope = rememberCoroutineScope()

    val messageText = message?.text?.getString()

    // Keyed on message, so the effect runs once per distinct message. A null message, or one whose
    // text resolves to null, shows nothing.
    LaunchedEffect(key1 = message) {
        if (messageText != null && message != null) {
            // Launched in the composition's scope rather than the effect's, so a snackbar already
            // showing keeps running when message changes and the effect restarts.
            scope.launch {
                snackbarHostState.showSnackbar(
                    message = messageText,
                    actionLabel = message.actionLabel,
                    duration = when (message.duration) {
                        MessageDuration.Short -> SnackbarDuration.Short
                        MessageDuration.Long -> SnackbarDuration.Long
                        MessageDuration.Indefinite -> SnackbarDuration.Indefinite
                    }
                )
                // showSnackbar suspends until the snackbar is dismissed or its action is pressed,
                // so this runs only after it leaves the screen.
                onMessageShown()
            }
        }
    }
}
