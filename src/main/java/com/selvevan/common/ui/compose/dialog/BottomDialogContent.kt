/*
 * Builds the body of a bottom-sheet style dialog: an optional image, a centred title and
 * description that scroll together, and an action area pinned to the bottom edge. The first two
 * overloads only adapt their inputs. A plain description string becomes an AnnotatedString, and a
 * DialogImage becomes a composable slot, or null for no image. The third overload does the layout.
 * It measures the pinned action area and pads the scrolling text by that height, so the last lines
 * can scroll clear of the actions.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import com.selbevan.core.model.UiImage
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.extentions.thenIf
import com.selvevan.common.ui.compose.getAnimation
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.bgSecondary
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary

/**
 * Wraps the plain description in an AnnotatedString with no styles and delegates. There is no
 * buttonImage, and description clicks do nothing.
 */
@Composable
fun BottomDialogContent(
    title: String,
    description: String,
    image: DialogImage,
    modifier: Modifier = Modifier,
    actionContent: @Composable () -> Unit,
) = BottomDialogContent(
    title = title,
    image = image,
    modifier = modifier,
    description = buildAnnotatedString { append(description) },
    actionContent = actionContent
)

/**
 * Turns the DialogImage into the content slot for the layout overload. NoImage yields a null slot,
 * so no image area is composed at all.
 */
@Composable
fun BottomDialogContent(
    title: String?,
    image: DialogImage,
    modifier: Modifier = Modifier,
    buttonImage: UiImage? = null,
    description: AnnotatedString? = null,
    onDescriptionClick: (Int) -> Unit = {},
    actionContent: @Composable () -> Unit,
) {
    val isNetworkImage = image.content is UiImage.NetworkImage
    // Checked once here so the SizedImage branch can choose between a Lottie animation and a
    // static painter.
    val isAnimatedImage = image.content is UiImage.AnimatedImage
    BottomDialogContent(
        title = title,
        modifier = modifier,
        description = description,
        onDescriptionClick = onDescriptionClick,
        content = if (image is DialogImage.NoImage) null else {
            {
                // The outer Box gets its size from the image kind. SizedImage uses its own size,
                // while FillWidth spans the width at a 2:1 ratio, so a 360dp wide dialog gives a
                // 180dp tall image.
                Box(
                    modifier = Modifier
                        .thenIf(image is DialogImage.SizedImage) { size(image.size) }
                        .thenIf(image is DialogImage.FillWidth) { fillMaxWidth().aspectRatio(ratio = 2f) },
                ) {
                    when (image) {
                        is DialogImage.FillWidth -> {
                            Image(
                                painter = image.content.getImage(),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(ratio = 2f),
                                contentScale = ContentScale.FillWidth,
                            )
                        }

                        is DialogImage.SizedImage -> {
                            Spacer(modifier = Modifier.height(20.dp))

                            // The cast below holds because isAnimatedImage already confirmed the
                            // content type. The animation loops for as long as it is shown.
                            if (isAnimatedImage) {
                                LottieAnimation(
                                    composition = (image.content as UiImage.AnimatedImage).getAnimation(),
                                    modifier = Modifier.size(image.size),
                                    iterations = LottieConstants.IterateForever,
                                )
                            } else {
                                // Network images are clipped to a circle. Every static image is
                                // cropped to fill the square of image.size.
                                Image(
                                    painter = image.content.getImage(),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(image.size)
                                        .thenIf(isNetworkImage) { clip(CircleShape) },
                                    contentScale = ContentScale.Crop
                                )
                            }

                            // Only SizedImage can show this badge. It sits in the Box's top-end
                            // corner at 26dp, shifted 2dp inward. A 3dp ring in the dialog
                            // background colour sets it apart from the image under it.
                            buttonImage?.let {
                                Image(
                                    painter = it.getImage(),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .size(26.dp)
                                        .offset(x = (-2).dp, y = 0.dp)
                                        .border(
                                            width = 3.dp,
                                            color = MaterialTheme.colors.bgSecondary,
                                            shape = CircleShape
                                        )
                                )
                            }
                        }

                        // Present so the when covers every case. The slot is null for NoImage, so
                        // this branch never runs.
                        DialogImage.NoImage -> {}
                    }
                }
            }
        },
        actionContent = actionContent
    )
}

/**
 * Lays out two layers in one Box. The scrolling column holds the content slot and text, and the
 * action area is drawn over it at the bottom.
 */
@Composable
fun BottomDialogContent(
    title: String?,
    modifier: Modifier = Modifier,
    description: AnnotatedString? = null,
    onDescriptionClick: (Int) -> Unit = {},
    content: (@Composable () -> Unit)?,
    actionContent: @Composable () -> Unit,
) {
    // Height of the pinned action area, used to keep the scrollable text clear of it
    var buttonHeight by remember { mutableStateOf(0.dp) }
    Box(
        modifier
            .background(MaterialTheme.colors.bgSecondary)
            .padding(bottom = 20.dp)
    ) {
        // The image slot and the text scroll as one unit, so tall descriptions stay reachable on
        // short screens.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content?.invoke()

            // The bottom padding equals the measured action height. It is 0dp on the first frame
            // and then updated after the actions are measured. For example, a 48dp button gives
            // 48dp of padding, so the final line can scroll above the button.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = buttonHeight),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null title skips its spacer too, so no empty gap is left above the
                // description.
                title?.let {
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = title,
                        color = MaterialTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h3
                    )
                }

                // The 8dp spacer plus the 8dp top padding put 16dp between the title and the
                // description. onDescriptionClick receives the character offset that was tapped,
                // which callers can match against annotations.
                description?.let {
                    Spacer(Modifier.height(8.dp))
                    ClickableText(
                        text = it,
                        modifier = Modifier.padding(top = 8.dp),
                        style = MaterialTheme.typography.paragraphRegular.copy(
                            color = MaterialTheme.colors.textSecondary,
                            textAlign = TextAlign.Center
                        ),
                        onClick = onDescriptionClick
                    )
                }
            }
        }

        // Composed after the scrolling column, so it draws on top of any text scrolled beneath it.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp)
        ) {
            // Captured here because the size reported by onGloballyPositioned is in pixels and
            // must be converted to dp.
            val density = LocalDensity.current
            // The solid background hides text scrolled behind the actions. Each layout pass writes
            // the height into buttonHeight, which recomposes the text padding. At density 3, a
            // 144px tall area becomes 48dp.
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colors.bgSecondary)
                    .onGloballyPositioned { coordinates ->
                        buttonHeight = with(density) { coordinates.size.height.toDp() }
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                actionContent()
            }
        }
    }
}

/**
 * Previews the text-only case, with NoImage and a single button in the action slot.
 */
@UiModePreview
@Composable
private fun BottomDialogContentPreview() {
    ZoeTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            BottomDialogContent(
                title = "New matches?",
                description = "Come join us outside dressed up as a gorilla",
                image = DialogImage.NoImage,
                actionContent = {
                    Button(
                        onClick = {},
                        modifier = Modifier.height(48.dp),
                    ) {
                        Text(text = "Cancel")
                    }
                }
            )
        }
    }
}
