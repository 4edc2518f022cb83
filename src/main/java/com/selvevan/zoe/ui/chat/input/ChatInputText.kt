/*
 * Builds a chat input row with a weighted text input followed by a send button, and exposes
 * whether the keyboard is shown as a custom semantics property. The text input reports its
 * laid-out line count into remembered state. When that count goes above one, the button's
 * alignment target moves from top bias to bottom bias, and the change is animated. The send flag
 * both enables the button and picks the icon tint.
 */
package com.selvevan.zoe.ui.chat.input

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.selvevan.common.ui.compose.TextInput
import com.selvevan.common.ui.resources.R

/**
 * Holds no text or focus state of its own: the caller owns the value and handles changes, focus
 * and sending.
 */
@Composable
fun ChatInputText(
    onTextChanged: (TextFieldValue) -> Unit,
    textFieldValue: TextFieldValue,
    keyboardShown: Boolean,
    onTextFieldFocused: (Boolean) -> Unit,
    sendEnabled: Boolean,
    onMessageSent: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(start = 16.dp, top = 8.dp)
            .semantics(mergeDescendants = false) {
                // Publishes keyboardShown under keyboardShownKey so semantics matchers can read
                // it; mergeDescendants = false leaves the children's semantics unmerged.
                this.keyboardShownProperty = keyboardShown
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Number of lines currently laid out in the text input
        val state = remember { mutableStateOf(1) }

        // Weight 1f gives the input all the width the button leaves. Each layout pass writes
        // lineCount into state, which recomposes the button's alignment.
        TextInput(
            onTextChanged = onTextChanged,
            textFieldValue = textFieldValue,
            onTextFieldFocused = onTextFieldFocused,
            modifier = Modifier
                .weight(1f)
                .background(MaterialTheme.colors.background),
            placeholder = { Text(text = stringResource(R.string.chat_input_hint)) },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences
            ),
            onTextLayout = { state.value = it.lineCount }
        )
        // The send button moves to the bottom once the input spans more than one line
        IconButton(
            onClick = onMessageSent,
            modifier = Modifier
                .align(animateVerticalAlignmentAsState(if (state.value > 1) 1f else 0f).value)
                .padding(end = 8.dp),
            enabled = sendEnabled,
            content = { sendIcon(enabled = sendEnabled) },
        )
    }
}

/**
 * The icon is decorative (null description). When disabled it uses onSurface at 30% alpha instead
 * of primary.
 */
@Composable
private fun sendIcon(enabled: Boolean) {
    Icon(
        painter = painterResource(R.drawable.ic_send),
        contentDescription = null,
        tint = if (enabled) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface.copy(
            alpha = 0.3f
        )
    )
}

@Composable
private fun animateVerticalAlignmentAsState(targetBiasValue: Float): State<BiasAlignment.Vertical> {
    // Animates toward each new target rather than jumping, so the button slides between positions.
    val bias by animateFloatAsState(targetBiasValue)
    // remember keeps one derivedStateOf across recompositions; because it reads the animated bias,
    // it updates on every animation frame.
    return remember {
        // Maps 0..1 onto BiasAlignment's -1..1 range: 0 gives -1 (top), 0.5 gives 0 (centre) and 1
        // gives 1 (bottom).
        derivedStateOf { BiasAlignment.Vertical(bias * 2 - 1) }
    }
}

val keyboardShownKey = SemanticsPropertyKey<Boolean>("KeyboardShownKey")
/**
 * Lets semantics blocks set the key by plain assignment, as the Row does above.
 */
var SemanticsPropertyReceiver.keyboardShownProperty by keyboardShownKey
