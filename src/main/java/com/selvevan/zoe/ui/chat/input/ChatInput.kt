/*
 * Builds the chat composer as a column with a text field, an input-type selector and an area for
 * the chosen input type. The three parts share one piece of state, the current input type, where
 * NONE means no input type is open. Picking a type in the selector sets it, while focusing the
 * text field, sending a message or pressing back resets it to NONE. The keyboard is requested only
 * while no input type is open and the text field has focus.
 */
package com.selvevan.zoe.ui.chat.input

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.tooltip.TooltipType
import com.selvevan.common.ui.style.ZoeTheme

@Composable
fun ChatInput(
    onInputTypeChanged: (ChatInputType) -> Unit,
    isEnabled: Boolean,
    onMessageSent: (String) -> Unit,
    verificationInputState: VerificationInputState,
    onTooltipDismiss: (tooltipType: TooltipType) -> Unit,
    modifier: Modifier = Modifier,
    value: TextFieldValue = TextFieldValue(),
    onAction: () -> Unit = {}
) {
    // rememberSaveable keeps the open input type across configuration changes, so an open
    // selection survives a rotation.
    var currentInputType by rememberSaveable { mutableStateOf(ChatInputType.NONE) }
    val resetCurrentInputType = { currentInputType = ChatInputType.NONE }

    val isInputTypeOpen = currentInputType != ChatInputType.NONE

    // Closes any input type when the user presses back.
    BackHandler(isInputTypeOpen) {
        resetCurrentInputType()
    }

    // ChatInputText local state
    var textFieldValue by remember(value) {
        mutableStateOf(value)
    }

    // Plain remember, so focus tracking restarts as false after a configuration change.
    var shouldShowFocus by remember {
        mutableStateOf(false)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Send is enabled only for non-blank text; sending passes the text up, clears the field,
        // closes any input type and then calls onAction.
        ChatInputText(
            textFieldValue = textFieldValue,
            keyboardShown = (currentInputType == ChatInputType.NONE) && shouldShowFocus,
            onTextFieldFocused = {
                shouldShowFocus = it
                if (it) {
                    // Closing the input type here makes keyboardShown true now that the field is
                    // focused.
                    currentInputType = ChatInputType.NONE
                    onAction()
                }
            },
            sendEnabled = textFieldValue.text.isNotBlank(),
            onMessageSent = {
                onMessageSent(textFieldValue.text)
                textFieldValue = TextFieldValue()
                resetCurrentInputType()
                onAction()
            },
            onTextChanged = {
                textFieldValue = it
            },
        )

        // Only the camera stays offered while the input is not enabled for media.
        ChatInputSelector(
            onInputTypeChange = {
                currentInputType = it
                onInputTypeChanged(it)
            },
            hideMediaInputs = !isEnabled,
            verificationInputState = verificationInputState,
            onTooltipDismiss = onTooltipDismiss
        )

        // Gets resetCurrentInputType as its close callback, so closing from here matches pressing
        // back.
        InputTypeExpanded(
            currentInputType = currentInputType,
            onCloseRequested = resetCurrentInputType
        )
    }
}

@Composable
fun InputTypeExpanded(
    currentInputType: ChatInputType,
    onCloseRequested: () -> Unit
) {
    when (currentInputType) {
        ChatInputType.NONE -> {}
        ChatInputType.GIF -> {
        }

        ChatInputType.STICKER -> {}
        ChatInputType.CAMERA -> {}
        ChatInputType.AUDIO -> {}
        ChatInputType.OPEN -> {}
        ChatInputType.VERIFICATION -> {}
    }
}

@UiModePreview
@Composable
private fun ChatInputPreview() {
    ZoeTheme {
    }
}
