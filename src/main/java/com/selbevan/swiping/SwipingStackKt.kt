/*
 * Draws a deck of swipeable cards from the first `config.visibleCount` items, with the first item
 * on top, plus an optional rewind card drawn above them all. Each card gets remembered state tied
 * to its item's uid. The top card's state is published as `state.currentCardState` and the rewind
 * card's state as `state.previousCardState`, so whoever holds `state` can act on those cards.
 * `SwipingCardBox` draws a card with a graphics layer and a gesture handler until its state
 * reports it swiped, and then reports the swipe through `onSwiped`. The CTA is either placed below
 * the cards or laid over their bottom edge, as `config.ctaPosition` chooses.
 */
package com.selbevan.swiping

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.zIndex
import unnamed.CardGraphicsLayer
import unnamed.SwipeGestureHandler

@Composable
fun <T : SwipingItem> SwipingStack(
    state: SwipingStackState,
    items: List<T>,
    rewindItem: RewindItem<T>?,
    config: SwipingStackConfig,
    modifier: Modifier = Modifier,
    onDragStart: (T, Offset) -> Unit = { _: T, _: Offset -> },
    onDragEnd: (T) -> Unit = {},
    onDragCancel: (T) -> Unit = {},
    onDrag: (T, Float) -> Unit = { _: T, _: Float -> },
    onSwiped: (T, SwipeDirection) -> Unit = { _: T, _: SwipeDirection -> },
    ctaContent: @Composable () -> Unit,
    swipeOverlay: @Composable () -> Unit = {},
    showTutorial: Boolean = false,
    tutorialOverlay: @Composable () -> Unit,
    overlayContent: @Composable BoxScope.() -> Unit = {},
    header: (@Composable () -> Unit)? = null,
    background: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor = background),
    content: @Composable (item: T) -> Unit
) {
    // `take` returns the whole list when there are fewer items than `visibleCount` and throws for
    // a negative count. For example, items [A,B,C,D] with a count of 3 give [A,B,C], reversed to
    // [C,B,A], so A is composed last and sits on top.
    val stack = items.take(config.visibleCount)
    val reversedStack = stack.reversed()

    Surface(modifier = modifier, color = background, contentColor = contentColor) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            header?.let { it() }
            // The two branches compose the same cards and differ only in where the CTA, tutorial
            // and overlay go.
            when (config.ctaPosition) {
                CtaPosition.Docked -> Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // `weight(1f)` gives the cards whatever height the CTA below leaves free.
                    // `zIndex(1f)` draws this box above its sibling CTA, so a card dragged past
                    // the box's bounds still shows over it.
                    Box(Modifier.weight(1f).zIndex(1f)) {
                        Box(modifier = Modifier.fillMaxSize()) {
                            for (cardIndex in reversedStack.indices) {
                                val item = reversedStack[cardIndex]
                                // Keying by uid ties each remembered card state to its item rather
                                // than to its loop position. When the front item leaves `items`,
                                // the remaining cards keep their own offsets instead of taking on
                                // their neighbours' state.
                                key(item.uid) {
                                    val cardState = rememberSwipingCardState(config = config)
                                    // The last index is the card drawn on top, which is
                                    // `items[0]`. When the stack is empty this never runs, and
                                    // `currentCardState` keeps whatever value it was given before.
                                    if (cardIndex == reversedStack.lastIndex) {
                                        state.currentCardState = cardState
                                    }
                                    SwipingCardBox(
                                        state = cardState,
                                        item = item,
                                        onDragStart = onDragStart,
                                        onDragEnd = onDragEnd,
                                        onDragCancel = onDragCancel,
                                        onDrag = onDrag,
                                        onSwiped = onSwiped,
                                        swipeOverlay = swipeOverlay,
                                        cardContent = content,
                                    )
                                }
                            }

                            // The rewind card is composed after the stack, so it lies above every
                            // other card. Its state starts from `rewindDirection`. It is not
                            // wrapped in `key`, so its remembered state stays with this position
                            // across different rewind items.
                            rewindItem?.let {
                                val cardState = rememberSwipingCardState(
                                    config = config,
                                    swipeDirection = it.rewindDirection
                                )
                                // This is reassigned on every recomposition while a rewind item
                                // exists, and it is not cleared when `rewindItem` becomes null.
                                state.previousCardState = cardState
                                SwipingCardBox(
                                    state = cardState,
                                    item = it.swipingItem,
                                    onDragStart = onDragStart,
                                    onDragEnd = { rewoundItem ->
                                        onDragEnd(rewoundItem)
                                        state.isSwiping = false
                                    },
                                    onDragCancel = onDragCancel,
                                    onDrag = onDrag,
                                    onSwiped = onSwiped,
                                    swipeOverlay = swipeOverlay,
                                    cardContent = content,
                                )
                            }


                        }
                        // The tutorial and the custom overlay are composed after the cards inside
                        // the same box, so they draw above the cards. `overlayContent` receives
                        // this box's `BoxScope`.
                        if (showTutorial) tutorialOverlay()
                        overlayContent()
                    }
                    ctaContent()
                }
                // Here the layers run from bottom to top: cards, then the CTA at the bottom
                // centre, then the tutorial, then `overlayContent`, which receives the outer box's
                // scope. No weight is used, so the cards fill the whole box and the CTA covers
                // their lower edge.
                CtaPosition.Overlay -> Box {
                    Box(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // This loop matches the one in the docked branch, including the uid keys
                        // and the top-card assignment.
                        for (cardIndex in reversedStack.indices) {
                            val item = reversedStack[cardIndex]
                            key(item.uid) {
                                val cardState = rememberSwipingCardState(config = config)
                                if (cardIndex == reversedStack.lastIndex) {
                                    state.currentCardState = cardState
                                }
                                SwipingCardBox(
                                    state = cardState,
                                    item = item,
                                    onDragStart = onDragStart,
                                    onDragEnd = onDragEnd,
                                    onDragCancel = onDragCancel,
                                    onDrag = onDrag,
                                    onSwiped = onSwiped,
                                    swipeOverlay = swipeOverlay,
                                    cardContent = content,
                                )
                            }
                        }

                        // As in the docked branch, the rewind card sits above the stack, and its
                        // drag end also clears `state.isSwiping`.
                        rewindItem?.let {
                            val cardState = rememberSwipingCardState(
                                config = config,
                                swipeDirection = it.rewindDirection
                            )
                            state.previousCardState = cardState
                            SwipingCardBox(
                                state = cardState,
                                item = it.swipingItem,
                                onDragStart = onDragStart,
                                onDragEnd = { rewoundItem ->
                                    onDragEnd(rewoundItem)
                                    state.isSwiping = false
                                },
                                onDragCancel = onDragCancel,
                                onDrag = onDrag,
                                onSwiped = onSwiped,
                                swipeOverlay = swipeOverlay,
                                cardContent = content,
                            )
                        }

                    }
                    // Overlay the CTA at the bottom of the cards
                    Box(Modifier.align(Alignment.BottomCenter)) {
                        ctaContent()
                    }
                    if (showTutorial) tutorialOverlay()
                    overlayContent()
                }
            }
        }
    }
}

/**
 * Either shows one interactive card or, once its state reports it swiped, shows nothing and only
 * fires `onSwiped`.
 */
@Composable
private fun <T : SwipingItem> SwipingCardBox(
    state: SwipingCardState,
    item: T,
    onDragStart: (T, Offset) -> Unit,
    onDragEnd: (T) -> Unit,
    onDragCancel: (T) -> Unit,
    onDrag: (T, Float) -> Unit,
    onSwiped: (T, SwipeDirection) -> Unit,
    swipeOverlay: @Composable () -> Unit,
    cardContent: @Composable (T) -> Unit,
) {
    // When the card counts as swiped, no card content is composed, so a swiped card disappears
    // from the stack even before its item is removed from `items`.
    if (state.isCardSwiped().not()) {
        Box(
            modifier = Modifier
                .graphicsLayer(remember(state) { CardGraphicsLayer(state) })
                .pointerInput(
                    onDragStart, item, state, onDragEnd, onDragCancel, onDrag,
                    block = remember(onDragStart, item, state, onDragEnd, onDragCancel, onDrag) {
                        SwipeGestureHandler(
                            onDragStart,
                            item,
                            state,
                            onDragEnd,
                            onDragCancel,
                            onDrag
                        )
                    }
                )

        ) {
            cardContent(item)
            // The swipe overlay shows only while the card sits off centre horizontally. With
            // `cardX` at 0f it is hidden.
            if (state.isCardSwiped().not() && state.cardX != 0f)
                swipeOverlay()
        }
    } else {
        // Keying on `direction` fires `onSwiped` once for each direction value while the card
        // stays swiped. A null direction reports nothing.
        LaunchedEffect(state.direction) {
            state.direction?.let { onSwiped(item, it) }
        }
    }
}

/**
 * Lays out a slot of cards with the CTA, tutorial and overlay, using the same two arrangements
 * that `SwipingStack` builds inline. `modifier` goes to the outer container of whichever
 * arrangement `ctaPosition` selects.
 */
@Composable
private inline fun SwipingStackLayout(
    ctaPosition: CtaPosition,
    cta: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    showTutorial: Boolean = false,
    tutorialOverlay: @Composable () -> Unit,
    overlayContent: @Composable BoxScope.() -> Unit,
    cards: @Composable () -> Unit
) {
    when (ctaPosition) {
        CtaPosition.Docked -> Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Container to hold the cards and to allow the cards to stick on top of
            // the CTAs
            Box(Modifier.weight(1f).zIndex(1f)) {
                // The tutorial and overlay come after `cards()` so they draw above it.
                // `zIndex(1f)` lifts the whole box above the `cta()` that follows it in the
                // column.
                cards()

                if (showTutorial) tutorialOverlay()
                overlayContent()
            }

            // CTAs at the bottom of the view
            cta()
        }

        // In the overlay arrangement, `cards()` fills the box, and everything composed after it,
        // including the CTA, draws over the cards.
        CtaPosition.Overlay -> Box(modifier = modifier) {
            // Container to hold the cards but not the CTAs
            cards()

            // Overlay the CTA at the bottom of the cards
            Box(Modifier.align(Alignment.BottomCenter)) {
                cta()
            }

            if (showTutorial) tutorialOverlay()

            // Custom overlay
            overlayContent()
        }
    }
}
