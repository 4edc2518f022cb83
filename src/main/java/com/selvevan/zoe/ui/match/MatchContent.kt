/*
 * Builds the match screen, in which the other user's photo fills the background, a large title
 * sits above a message field, and a row of emoji buttons runs along the bottom. MatchContent
 * passes its view state into Background, which shows a blur-hash image until the photo loads and
 * then crossfades to the photo. The screen's own content is drawn on top of Background. The layout
 * reacts to whether the on-screen keyboard is visible: MatchContent shrinks the title and shifts
 * the photo, and ChatInput widens the field, squares its bottom corners and lifts itself above the
 * keyboard. Sending text or an emoji only calls back to the caller, which owns the message and the
 * emoji list.
 */
package com.selvevan.zoe.ui.match

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Size

import com.selvevan.common.ui.compose.button.EmojiButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import unnamed.BlurHashDecoder
import com.selvevan.zoe.ui.theme.dancingScriptFamily

/**
 * Bottom padding, in dp, applied to the loaded background photo while the keyboard is open.
 */
private const val BACKGROUND_PARALLAX = 200

@Composable
private fun Background(
    name: String,
    userPhoto: String?,
    photoBlurHash: String?,
    parallaxOffset: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current

    // Size.ORIGINAL asks Coil for the full-size image rather than one sized to the layout.
    val request = ImageRequest.Builder(context)
        .data(userPhoto.orEmpty())
        .size(Size.ORIGINAL)
        .build()
    val picture = painterResource(R.drawable.placeholder_avatar)
    val image = rememberAsyncImagePainter(model = request, placeholder = picture)

    // Keyed on the hash, so decoding runs again only when the hash changes, not on every
    // recomposition.
    val decodedBitmap = remember(photoBlurHash) { BlurHashDecoder.decode(photoBlurHash) }
    // With end at an infinite y, the gradient runs top to bottom, and the three colours are spread
    // evenly. The upper half keeps a light 15% black tint, and the lower half darkens to 80% so
    // the white title and controls stay readable.
    val linearGradient = Brush.linearGradient(
        colors = listOf(
            Color.Black.copy(alpha = 0.15f),
            Color.Black.copy(alpha = 0.15f),
            Color.Black.copy(alpha = 0.8f),
        ),
        end = Offset(0f, Float.POSITIVE_INFINITY),
    )
    
    Box(contentAlignment = Alignment.TopStart) {
        // The target is a single boolean, so the crossfade happens once, when loading ends. Any
        // state other than Loading, failure included, takes the painter branch.
        Crossfade(targetState = image.state is AsyncImagePainter.State.Loading, label = "match loading") { loading ->
            if (loading) {
                // When the decoder yields null, nothing is drawn while loading and only the
                // gradient shows.
                decodedBitmap?.let {
                    Image(
                        bitmap = it.asImageBitmap(),
                        contentDescription = stringResource(id = R.string.power_message_avatar_content_description, name),
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
            } else {
                // Only the loaded photo gets the parallax padding. As the padding grows to 200dp,
                // ContentScale.Crop re-crops the photo into a shorter box.
                Image(
                    painter = image,
                    contentDescription = stringResource(id = R.string.power_message_avatar_content_description, name),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = parallaxOffset),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        // matchParentSize sizes the overlay to the Box without taking part in measuring it, so the
        // gradient always covers exactly the image area.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(linearGradient),
        )
        // Content is drawn last, so it sits above both the image and the gradient.
        content()
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MatchContent(
    viewState: MatchViewState,
    onMessageChange: (String) -> Unit,
    onMessageSend: (String) -> Unit,
    onEmojiSend: (Int, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read during composition, so the screen recomposes whenever the keyboard appears or goes
    // away.
    val isKeyboardOpen = WindowInsets.isImeVisible
    // Starts at 0, so on first display the title grows from nothing to full size over 600ms once
    // the effect below sets the target to 1.
    val titleScale = remember { mutableStateOf(0f) }
    val animatedTitleScale = animateFloatAsState(targetValue = titleScale.value,
        animationSpec = tween(durationMillis = 600),
        label = "title scale")
    // Target for the background padding: 0dp with the keyboard closed, BACKGROUND_PARALLAX dp with
    // it open, animated over 350ms.
    val parallaxOffset = remember { mutableStateOf(0.dp) }
    val backgroundParallaxOffset = animateDpAsState(targetValue = parallaxOffset.value,
        animationSpec = tween(durationMillis = 350),
        label = "background parallax")

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Background(viewState.name, viewState.userPhoto, viewState.photoBlurHash, backgroundParallaxOffset.value) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives the title all the height the input and emoji bar leave free,
                // and the column's Bottom arrangement pins the controls to the bottom.
                MatchTitle(
                    modifier = Modifier
                        .weight(1f)
                        .scale(animatedTitleScale.value),
                )
                ChatInput(
                    userName = viewState.name,
                    message = viewState.message,
                    onMessageChange = onMessageChange,
                    onMessageSend = onMessageSend,
                )
                EmojiBar(
                    emojis = viewState.emojis,
                    onEmojiSend = onEmojiSend,
                    modifier = Modifier.padding(vertical = 20.dp),
                )
            }
        }
    }
    // Restarts each time keyboard visibility flips. It sets the two targets, and the
    // animate*AsState values above then move toward them. For example, opening the keyboard sends
    // the title scale from 1 to 0 and the photo padding from 0dp to 200dp.
    LaunchedEffect(key1 = isKeyboardOpen) {
        titleScale.value = when {
            isKeyboardOpen -> 0f
            else -> 1f
        }
        parallaxOffset.value = when {
            isKeyboardOpen -> BACKGROUND_PARALLAX.dp
            else -> 0.dp
        }
    }
}

@Composable
internal fun MatchTitle(modifier: Modifier = Modifier) {
    // The blurred image and the text are stacked in one centred Box, so the text is drawn over the
    // image.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(id = com.selvevan.zoe.R.drawable.ic_match_title_blur),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
        )
        Text(
            text = stringResource(id = R.string.match_title),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 100.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = dancingScriptFamily,
            ),
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChatInput(
    userName: String,
    message: String,
    onMessageChange: (String) -> Unit,
    onMessageSend: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Drives three changes when the keyboard opens: square bottom corners, horizontal padding
    // animating from 20dp to 0dp, and extra bottom padding.
    val isKeyboardOpen = WindowInsets.isImeVisible
    val roundedCornerShape = RoundedCornerShape(
        topStart = 8.dp,
        topEnd = 8.dp,
        bottomStart = 8.dp.takeIf { isKeyboardOpen.not() } ?: 0.dp,
        bottomEnd = 8.dp.takeIf { isKeyboardOpen.not() } ?: 0.dp,
    )
    val horizontalPadding = animateDpAsState(
        targetValue = 20.dp.takeIf { isKeyboardOpen.not() } ?: 0.dp,
        label = "input padding",
    )
    // Both insets are raw pixel values, taken from the current density.
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
    val navigationBarsBottom = WindowInsets.navigationBars.getBottom(LocalDensity.current)
    // The extra bottom padding lifts the field above the keyboard. The navigation-bar inset is
    // subtracted because MatchContent's column already pads for it. For example, a 350dp keyboard
    // with a 48dp navigation bar gives 302dp, and subtracting 96dp leaves a 206dp padding. With
    // the keyboard closed, the difference is clamped to 0, so the padding is 0dp.
    val height = (LocalDensity.current.run { (imeBottom - navigationBarsBottom).coerceAtLeast(0).toDp() })
        .let { it - 96.dp }
        .coerceAtLeast(0.dp)
    // The field shows the caller's message and reports each edit through onMessageChange. Clearing
    // the text after a send is left to the caller.
    TextField(
        value = message,
        onValueChange = onMessageChange,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding.value)
            .padding(top = 20.dp, bottom = height),
        placeholder = {
            Text(text = stringResource(id = R.string.match_input_placeholder, userName))
        },
        trailingIcon = {
            val context = LocalContext.current
            Image(
                painter = painterResource(id = R.drawable.ic_send),
                contentDescription = stringResource(R.string.send),
                modifier = Modifier.clickable {
                    // Sends the message as currently shown. If the context is not an Activity or
                    // no view has focus, the keyboard stays open.
                    onMessageSend(message)
                    // Hide the keyboard after sending
                    (context as? Activity)?.currentFocus?.let { view ->
                        context.getSystemService(InputMethodManager::class.java)
                            ?.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                },
                colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
            )
        },
        shape = roundedCornerShape,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = MaterialTheme.colors.surface,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}

@Composable
internal fun EmojiBar(
    emojis: List<String>,
    onEmojiSend: (Int, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceEvenly spreads the buttons across the full width, and an empty list gives an empty row.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // The index is passed together with the emoji, so the callback receives the emoji's
        // position in the list as well as the emoji itself.
        emojis.forEachIndexed { index, emoji ->
            EmojiButton(
                emoji = emoji,
                onClick = { onEmojiSend(index, emoji) },
            )
        }
    }
}

@Preview
@Composable
private fun EmojiBarPreview() {
    ZoeTheme {
        EmojiBar(listOf("ðŸ‘", "ðŸ‘Ž"), onEmojiSend = { _, _ -> })
    }
}

@Preview
@Composable
fun MatchTitlePreview() {
    ZoeTheme {
        MatchTitle()
    }
}

@Preview
@Composable
private fun ChatInputPreview() {
    // Wrapped in plain MaterialTheme rather than ZoeTheme, so the field's surface and send-icon
    // colours come from the default theme.
    MaterialTheme {
        ChatInput(
            userName = "Jane",
            message = "",
            onMessageChange = {},
            onMessageSend = {},
        )
    }
}

@Preview
@Composable
private fun MatchScreenPreview() {
    ZoeTheme {
        // The null photo URL means the image request has no remote photo to load.
        MatchContent(
            viewState = MatchViewState(
                userPhoto = null,
                photoBlurHash = "",
                name = "Jane",
                userId = -1L,
                message = "",
                emojis = listOf("ðŸ‘", "ðŸ‘Ž"),
            ),
            onMessageChange = {},
            onMessageSend = {},
            onEmojiSend = { _, _ -> },
        )
    }
}
