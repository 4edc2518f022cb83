package com.selvevan.ui.powermessages.send

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.LoadingState
import com.selvevan.common.ui.compose.avatar.Avatar
import com.selvevan.common.ui.compose.avatar.AvatarType
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.compose.extentions.thenIf
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.textTertiary

import org.koin.compose.viewmodel.koinViewModel

/**
 * Root of the power-message screen: it reads the view model's state and lays a close button over
 * content that crossfades between a loading indicator and the compose form. The view model is
 * taken from Koin unless a caller passes one in.
 */
@Composable
fun PowerMessageScreen(
    model: SendPowerMessageViewModel = koinViewModel(),
    onCloseButtonPressed: () -> Unit
) {
    // collectAsState turns the viewState flow into Compose state, so every emission recomposes
    // this screen; the by delegate reads the latest value.
    val viewState by model.viewState.collectAsState()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // The button shares the Box with the crossfaded content, so zIndex(10f) keeps it drawn and
        // clickable above that full-size layer; statusBarsPadding keeps it clear of the status
        // bar.
        IconButton(
            onClick = onCloseButtonPressed,
            modifier = Modifier
                .statusBarsPadding()
                .padding(4.dp)
                .zIndex(10f),
            content = {
                Icon(
                    painter = painterResource(id = com.selvevan.common.ui.resources.R.drawable.ic_close),
                    contentDescription = stringResource(com.selvevan.common.ui.resources.R.string.close_icon_content_description)
                )
            }
        )
        // The crossfade is keyed only on showProgress, so other viewState changes update the form
        // in place instead of animating. Leaving the false branch removes the form from
        // composition, which resets its remembered error flag.
        Crossfade(targetState = viewState.showProgress, label = "PM loading") { showProgress ->
            if (showProgress)
                LoadingState()
            else
                SendPowerMessageContent(
                    viewState = viewState,
                    onTextChange = model::onTextChange,
                    onSendPowerMessage = model::sendPowerMessage,
                    onAvatarClicked = model::onAvatarClicked,
                    onBackPressed = onCloseButtonPressed
                )
        }
    }
}

/**
 * Renders the screen with a no-op close callback; the view model still comes from the default
 * koinViewModel() argument.
 */
@Preview
@Composable
fun PowerMessageScreenPreview() {
    PowerMessageScreen(
        onCloseButtonPressed = {}
    )
}

/**
 * The text lives in viewState.textFieldValue and every edit goes back through onTextChange, so the
 * caller owns the text. The only local state is the blank-input error flag.
 */
@Composable
internal fun SendPowerMessageContent(
    viewState: SendPowerMessageViewState,
    onTextChange: (TextFieldValue) -> Unit,
    onSendPowerMessage: (String) -> Unit,
    onAvatarClicked: () -> Unit,
    onBackPressed: () -> Unit
) {
    val focusRequester = FocusRequester()
    // Set to true when Send is pressed with blank text and cleared by the next edit; it switches
    // both the border and the placeholder to the error colour.
    val isError = remember { mutableStateOf(false) }
    // One scroll state drives the Column's verticalScroll and the fit check below.
    val scrollState = rememberScrollState()
    val keyboardInputOptions = KeyboardOptions.Default.copy(
        capitalization = KeyboardCapitalization.Sentences
    )
    // One shape is shared by the border and the field itself so the outline and the field's
    // corners match.
    val textFieldShape = RoundedCornerShape(8.dp)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 40.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Loads photoUrl with a placeholder avatar as fallback. The name is formatted into the
        // content description, and tapping the avatar calls onAvatarClicked.
        Avatar(
            image = UiImage.NetworkImage(
                url = viewState.photoUrl,
                placeholderId = R.drawable.placeholder_avatar
            ),
            avatarType = AvatarType.PowerMessageLarge,
            contentDescription = stringResource(
                R.string.power_message_avatar_content_description,
                viewState.name
            ),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable(onClick = onAvatarClicked)
        )
        Text(
            text = stringResource(R.string.power_message_title, viewState.name),
            style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, top = 8.dp, bottom = 16.dp)
        )
        val textFieldValue = viewState.textFieldValue
        // True only when the column can scroll neither way, meaning its content fits on screen.
        // Then the field takes weight(1f) and fills the leftover height. Once the content
        // overflows, the weight is dropped and the field keeps its 100dp minimum.
        val isScrollStateZero = !scrollState.canScrollForward && !scrollState.canScrollBackward
        // The change handler is remembered with onTextChange as its key, so it is rebuilt only
        // when that callback changes.
        TextField(
            value = textFieldValue,
            onValueChange = remember(onTextChange) {
                { value: TextFieldValue ->
                    isError.value = false
                    // The error is cleared before the edit is forwarded, so the red border goes
                    // away on the first keystroke after a rejected send.
                    onTextChange(value)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .padding(horizontal = 16.dp)
                // Without scrolling, the text field takes the remaining height of the column
                .thenIf(isScrollStateZero) { weight(1f) }
                .heightIn(min = 100.dp)
                .border(
                    width = 1.dp,
                    color = if (isError.value)
                        MaterialTheme.colors.error
                    else
                        colorResource(id = R.color.gray_suit),
                    shape = textFieldShape
                ),
            keyboardOptions = keyboardInputOptions,
            shape = textFieldShape,
            colors = TextFieldDefaults.textFieldColors(
                textColor = MaterialTheme.colors.onBackground,
                backgroundColor = MaterialTheme.colors.background,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            ),
            placeholder = {
                Text(
                    text = stringResource(R.string.power_message_kickstart_conversation_hint),
                    color = if (isError.value) MaterialTheme.colors.error else MaterialTheme.colors.textTertiary
                )
            }
        )
        Spacer(modifier = Modifier.height(8.dp))
        // imePadding keeps the button above the soft keyboard, and navigationBarsPadding keeps it
        // above the navigation bar.
        ZoeButton(
            text = UiText.ResourceText(R.string.send),
            modifier = Modifier
                .navigationBarsPadding()
                .imePadding()
                .padding(16.dp),
            onClick = remember(viewState, onSendPowerMessage) {
                {
                    // viewState is a remember key, so each new state rebuilds this lambda and the
                    // text read here is the current one.
                    val text = viewState.textFieldValue.text
                    // isBlank rejects both empty and whitespace-only input: for example, "   "
                    // sets the error and sends nothing.
                    if (text.isBlank()) {
                        isError.value = true
                    } else {
                        // The text is sent untrimmed, so " hi " goes out with its spaces.
                        onSendPowerMessage.invoke(text)
                    }
                }
            }
        )
    }
    // Keyed on Unit, this runs once each time the content enters composition. Effects run after
    // composition, so the focusRequester modifier is already attached to the text field when focus
    // is requested. The empty onDispose has nothing to undo.
    DisposableEffect(Unit) {
        focusRequester.requestFocus()
        onDispose { }
    }
}
