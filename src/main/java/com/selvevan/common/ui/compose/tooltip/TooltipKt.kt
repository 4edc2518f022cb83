/*
 * Shows a dismissible tooltip bubble in a Popup that is anchored to the enclosing composable and
 * placed above or below it according to the tooltip's tick orientation. Tooltip computes the popup
 * position, runs a one-time sideways nudge animation and passes the animated offset to
 * TooltipContent as a lambda. TooltipContent draws the bubble using a TooltipShape, with an
 * optional Lottie animation or static image next to an optional title and subtitle. Both a tap on
 * the bubble and the popup's dismiss request report the same TooltipType through onDismiss.
 */
package com.selvevan.common.ui.compose.tooltip

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.noIndicationClickable
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.bgSecondary
import com.selvevan.common.ui.style.h6Bold
import com.selvevan.common.ui.style.subheadlineRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary

@Composable
fun Tooltip(
    tooltip: TooltipType,
    tickOffset: Dp = 12.dp,
    onDismiss: (TooltipType) -> Unit,
) {
    // Places the popup next to the anchor on the side given by the tick orientation
    val positionProvider =
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // For the Bottom variants the popup's left edge aligns with the anchor's left
                // edge, center or right edge. For example, an anchor spanning 100..300 with a
                // popup 120 wide gives x = 200 - 60 = 140 for Center. Any orientation not listed
                // here, such as a top-centered one, gets x = 0.
                val x = when (tooltip.tickOrientation) {
                    TickOrientation.Bottom.Start -> anchorBounds.left
                    TickOrientation.Bottom.Center -> anchorBounds.center.x - (popupContentSize.width / 2)
                    TickOrientation.Bottom.End -> anchorBounds.right - popupContentSize.width
                    TickOrientation.Top.Start -> anchorBounds.left
                    TickOrientation.Top.End -> anchorBounds.right - popupContentSize.width
                    else -> 0
                }
                // Top orientations put the popup directly under the anchor. All others put it
                // directly above, so an anchor top of 500 and a popup height of 80 give y = 420.
                val y = when (tooltip.tickOrientation) {
                    TickOrientation.Top.Start -> anchorBounds.bottom
                    TickOrientation.Top.End -> anchorBounds.bottom
                    else -> anchorBounds.top - popupContentSize.height
                }
                return IntOffset(x, y)
            }

        }

    // Starts false so the first frame uses the 4.dp target. The effect at the end then flips it to
    // start the nudge.
    val isShown = remember {
        mutableStateOf(false)
    }
    // Animates from 4.dp to -4.dp over 600 ms, and the finished listener then resets the flag so
    // it returns to 4.dp. When that second run finishes the flag is already false, so the motion
    // stops after one back-and-forth.
    val offset by
    animateDpAsState(
        targetValue = if (isShown.value) (-4).dp else 4.dp,
        animationSpec = tween(
            durationMillis = 600,
            easing = EaseInOut
        ),
        label = "popup - animated dp",
        finishedListener = { isShown.value = false }
    )
    // With Popup's default properties, a tap outside the bubble triggers onDismissRequest. That
    // reports the same tooltip as a tap on the content does.
    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = { onDismiss(tooltip) }
    ) {
        // Passing a lambda instead of the Dp defers the state read into the offset modifier's
        // placement block. The nudge then moves the bubble without recomposing TooltipContent.
        TooltipContent(
            type = tooltip,
            tickOffset = tickOffset,
            onDismiss = onDismiss,
            offsetProvider = { offset },
        )
    }
    // Keyed on Unit, so it runs once when Tooltip enters composition and starts the animation
    // after the initial 4.dp frame.
    LaunchedEffect(Unit) {
        isShown.value = true
    }
}

@Composable
private fun TooltipContent(
    type: TooltipType,
    tickOffset: Dp = 12.dp,
    onDismiss: (TooltipType) -> Unit = {},
    offsetProvider: () -> Dp
) {
    // One shape instance feeds both the shadow and the background, so the shadow outline matches
    // the drawn bubble and tick.
    val shape = TooltipShape(
        cornerRadius = 8.dp,
        tickHeight = 12.dp,
        tickOffset = tickOffset,
        tickOrientation = type.tickOrientation,
    )
    // The 16.dp vertical padding is part of the measured popup size, so the visible bubble sits
    // that far from the anchor edge chosen by the position provider.
    Column(
        modifier = Modifier
            .noIndicationClickable { onDismiss(type) }
            .padding(vertical = 16.dp)
            .offset { IntOffset(x = offsetProvider.invoke().roundToPx(), y = 0) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bubble takes 75% of the width available inside the popup.
        Row(
            modifier = Modifier
                .shadow(elevation = 4.dp, shape = shape)
                .background(color = MaterialTheme.colors.bgSecondary, shape = shape)
                .fillMaxWidth(0.75f)
                .padding(
                    vertical = 8.dp,
                    horizontal = 12.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Extra padding is applied only when there is no image, so a text-only bubble keeps a
            // size similar to one with a 48 to 52 dp picture.
            val contentPaddingModifier =
                if (type.animatedImage == null && type.image == null)
                    Modifier.padding(vertical = 12.dp, horizontal = 16.dp)
                else Modifier

            // When both are set, the animated image wins and the static image is ignored. The
            // Lottie composition loops forever while the tooltip is shown.
            if (type.animatedImage != null) LottieAnimation(
                composition = rememberLottieComposition(
                    LottieCompositionSpec.RawRes(type.animatedImage)
                ).value,
                modifier = Modifier.size(48.dp),
                iterations = LottieConstants.IterateForever,
            )
            else if (type.image != null) Image(
                painter = type.image.getImage(),
                contentDescription = null,
                modifier = Modifier.size(52.dp),
            )
            Column(
                modifier = contentPaddingModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title and subtitle are each optional and stack in that order. If both are null,
                // the column is empty.
                if (type.title != null) Text(
                    text = type.title.getString(),
                    color = MaterialTheme.colors.textPrimary,
                    style = MaterialTheme.typography.h6Bold,
                )
                if (type.subtitle != null) Text(
                    text = type.subtitle.getString(),
                    color = MaterialTheme.colors.textSecondary,
                    style = MaterialTheme.typography.subheadlineRegular,
                )
            }
        }
    }
}

@Preview(name = "Night Mode", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = UI_MODE_NIGHT_NO)
@Composable
private fun TooltipPreview() {
    // Renders only the content, without Popup or animation, using a fixed -16.dp offset in both
    // day and night modes.
    ZoeTheme {
        TooltipContent(
            type = TooltipType.Filter,
            offsetProvider = { (-16).dp }
        )
    }
}
