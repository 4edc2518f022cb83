/*
 * Holds a swipeable card's position and scale as three Animatables and drives them from drag
 * gestures and programmatic swipes. rememberSwipingCardState measures the screen and view once,
 * picks a starting x offset from the rewind direction, and builds the state inside remember.
 * onDrag moves and rescales the card. onDragEnd either flings it off screen when it is past the
 * threshold or springs it back. The swipe methods record a SwipeDirection in direction before
 * animating. Each animation runs in its own coroutine on the composition scope, so x, y and scale
 * move concurrently.
 */
package com.selbevan.swiping

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Remember the state of a card.
 *
 * @param config The config to use for the card.
 * @param swipeDirection The [RewindDirection] that sets the card's initial horizontal offset. Defaults to [RewindDirection.None].
 * @return The [SwipingCardState] instance containing the card's state.
 */
@Composable
fun rememberSwipingCardState(
    config: SwipingStackConfig,
    swipeDirection: RewindDirection = RewindDirection.None
): SwipingCardState {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val view = LocalView.current

    // Screen size is converted from dp to px; these values bound ratio and set the off-screen
    // swipe targets.
    val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }
    val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }
    // The view's size is already in pixels.
    val cardWidthPx = view.width.toFloat()
    val cardHeightPx = view.height.toFloat()
    val scope = rememberCoroutineScope()

    // remember has no keys, so values from the first composition are kept even if config,
    // swipeDirection or the measured sizes change later.
    return remember {
        // A rewound card starts two screen widths off to one side: on a 1080 px screen, Left gives
        // -2160, so rewind's animation to 0 carries it back across.
        val initialTranslateX = when (swipeDirection) {
            RewindDirection.None -> 0F
            RewindDirection.Left -> screenWidthPx * -2
            RewindDirection.Right -> screenWidthPx * 2
        }
        SwipingCardState(
            swipeX = Animatable(initialValue = initialTranslateX),
            swipeY = Animatable(initialValue = 0F),
            newScale = Animatable(initialValue = 1F),
            maxWidth = screenWidthPx,
            maxHeight = screenHeightPx,
            width = cardWidthPx,
            height = cardHeightPx,
            config = config,
            coroutineScope = scope
        )
    }
}

@Stable
class SwipingCardState(
    swipeX: Animatable<Float, AnimationVector1D>,
    swipeY: Animatable<Float, AnimationVector1D>,
    newScale: Animatable<Float, AnimationVector1D>,
    private val maxWidth: Float,
    private val maxHeight: Float,
    private val width: Float,
    private val height: Float,
    private val config: SwipingStackConfig,
    private val coroutineScope: CoroutineScope
) {
    val swipeX = swipeX
    val swipeY = swipeY
    val scale = newScale
    /**
     * Spring for returning to rest in onDragCancel and rewind; off-screen swipes use a tween of
     * config.swipeDuration instead.
     */
    private val springSpec = spring<Float>(
        dampingRatio = 0.75f,
        stiffness = 200f,
    )
    /**
     * Null until a swipe method sets it, and cleared again by rewind.
     */
    internal var direction: SwipeDirection? = null

    internal val ratio: Float
        get() {
            // Uses the axis with the larger displacement against half the screen on that axis; for
            // example cardX=270 and cardY=-100 on a 1080 px width gives 270/540=0.5.
            var currentRatio =
                if (abs(cardX) < abs(cardY))
                    abs(cardY) / (maxHeight / 2f)
                else
                    abs(cardX) / (maxWidth / 2f)
            // The sign follows the horizontal direction of the card
            if (!(cardX > 0f)) {
                // Negated whenever cardX is zero or negative, so a purely vertical drag gives a
                // negative ratio whether it goes up or down.
                currentRatio *= -1
            }
            return (currentRatio).coerceIn(-1f, 1f)
        }

    internal val cardX: Float
        get() = swipeX.value

    internal val cardY: Float
        get() = swipeY.value

    /**
     * Degrees grow with horizontal offset; for example rotateRatio 20 and x=300 give 15, capped at
     * ±maxDegree.
     */
    internal val rotation: Float
        get() = (swipeX.value / config.rotateRatio)
            .coerceIn(-config.maxDegree, config.maxDegree)

    /**
     * Only horizontal travel beyond one full screen width counts, so vertical swipes leave this
     * false.
     */
    internal fun isCardSwiped(): Boolean {
        return abs(swipeX.value) > maxWidth
    }

    internal fun onDrag(change: Offset) {
        change.apply {
            // The delta is added to targetValue rather than the current value, so deltas
            // accumulate while an earlier animateTo is still running, which the new call cancels.
            coroutineScope.launch {
                swipeX.animateTo(swipeX.targetValue + x)
            }
            coroutineScope.launch {
                swipeY.animateTo(swipeY.targetValue + y)
            }
            coroutineScope.launch {
                // Distance from the origin over half the card diagonal; for example a 600x800 card
                // has a half-diagonal of 500, so a 250 px offset gives 0.5 and a scale of 0.975.
                val ratio =
                    Offset(
                        swipeX.targetValue,
                        swipeY.targetValue
                    ).getDistance() / (Offset(width, height).getDistance() / 2f)

                // Scale goes from 0.95 at the center up to 1 as the card moves away
                val scaleTarget = 1f - (1f - ratio.coerceAtMost(1f)) * 0.05f

                scale.animateTo(scaleTarget)
            }
        }
    }

    /**
     * Scale returns to 0.95, the resting size in onDrag's formula, not 1.
     */
    internal fun onDragCancel() {
        coroutineScope.launch {
            swipeX.animateTo(0f, springSpec)
        }
        coroutineScope.launch {
            swipeY.animateTo(0f, springSpec)
        }
        coroutineScope.launch {
            scale.animateTo(0.95f, springSpec)
        }
    }

    internal fun onDragEnd() {
        // For example, threshold 0.3 on a 1080 px screen needs the target beyond ±324; only the
        // horizontal axis is checked, so a long vertical drag springs back.
        if (abs(swipeX.targetValue) / abs(maxWidth) > config.swipeThreshold) {
            if (swipeX.targetValue > 0)
                swipeRight(isDrag = true)
            else {
                swipeLeft(isDrag = true)
            }
        } else {
            onDragCancel()
        }
    }

    /**
     * Same reset animation as onDragCancel, but it also clears direction.
     */
    internal fun rewind() {
        direction = null
        coroutineScope.launch {
            swipeX.animateTo(0f, springSpec)
        }
        coroutineScope.launch {
            swipeY.animateTo(0f, springSpec)
        }
        coroutineScope.launch {
            scale.animateTo(0.95f, springSpec)
        }
    }

    /**
     * Only y moves, to two screen heights down; x and scale keep their values.
     */
    internal fun swipeDown(isDrag: Boolean = false, fromCardDetail: Boolean = false) {
        direction = SwipeDirection.Down(swiped = isDrag, fromCardDetail = fromCardDetail)
        coroutineScope.launch {
            swipeY.animateTo(
                targetValue = maxHeight * 2,
                animationSpec = tween(
                    durationMillis = config.swipeDuration
                )
            )
        }
    }

    /**
     * The target is two screen widths left, so isCardSwiped turns true partway through the tween.
     */
    internal fun swipeLeft(
        isDrag: Boolean = false,
        fromCardDetail: Boolean = false,
        powerSwipe: Boolean = false
    ) {
        direction = SwipeDirection.Left(
            swiped = isDrag,
            fromCardDetail = fromCardDetail,
            powerSwipe = powerSwipe
        )
        coroutineScope.launch {
            swipeX.animateTo(
                targetValue = -(maxWidth * 2),
                animationSpec = tween(
                    durationMillis = config.swipeDuration
                )
            )
        }
    }


    /**
     * Mirror of swipeLeft toward +2 screen widths; powerSwipe passes through to the recorded
     * direction.
     */
    internal fun swipeRight(
        isDrag: Boolean = false,
        fromCardDetail: Boolean = false,
        powerSwipe: Boolean = false
    ) {
        direction = SwipeDirection.Right(
            swiped = isDrag,
            fromCardDetail = fromCardDetail,
            powerSwipe = powerSwipe
        )
        coroutineScope.launch {
            swipeX.animateTo(
                targetValue = maxWidth * 2,
                animationSpec = tween(
                    durationMillis = config.swipeDuration
                )
            )
        }
    }


    /**
     * Mirror of swipeDown toward -2 screen heights.
     */
    internal fun swipeUp(isDrag: Boolean = false, fromCardDetail: Boolean = false) {
        direction = SwipeDirection.Up(swiped = isDrag, fromCardDetail = fromCardDetail)
        coroutineScope.launch {
            swipeY.animateTo(
                targetValue = -(maxHeight * 2),
                animationSpec = tween(
                    durationMillis = config.swipeDuration
                )
            )
        }
    }

}
