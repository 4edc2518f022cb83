package com.selbevan.swiping

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp

/**
 * Remember the state of a card.
 *
 * @param config The config to use for the card.
 * @param direction The [RewindDirection] that sets the card's initial horizontal offset. Defaults to [RewindDirection.None].
 * @return The [SwipingCardState] instance containing the card's state.
 */
@Composable
fun rememberSwipingCardState(
    config: SwipingStackConfig,
    direction: RewindDirection = RewindDirection.None
): SwipingCardState {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val view = LocalView.current

    val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }
    val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }
    val cardWidthPx = with(density) { view.width.dp.toPx() }
    val cardHeightPx = with(density) { view.height.dp.toPx() }
    val scope = rememberCoroutineScope()

    // With no keys, the state is built only once, so later changes to direction, config or screen
    // size are ignored.
    return remember {
        // A rewound card starts two screen widths off the side it returns from; for example, a
        // 1080px-wide screen gives -2160 for Left and 2160 for Right.
        val initialTranslateX = when (direction) {
            RewindDirection.None -> 0F
            RewindDirection.Left -> screenWidthPx * -2
            RewindDirection.Right -> screenWidthPx * 2
        }
        SwipingCardState(
            translateX = Animatable(initialValue = initialTranslateX),
            translateY = Animatable(initialValue = 0F),
            opacity = Animatable(initialValue = 1F),
            screenWidthPx = screenWidthPx,
            screenHeightPx = screenHeightPx,
            cardWidthPx = cardWidthPx,
            cardHeightPx = cardHeightPx,
            config = config,
            coroutineScope = scope
        )
    }
}
