/*
 * Draws the swiping screen from a single SwipingViewState and passes user actions out as
 * callbacks, keeping almost no state of its own. Effects keyed on fields of the view state react
 * when those fields change. A sent power message swipes the top card away, a counter animation is
 * reported finished after three seconds, and the end of a boost is detected by comparing against
 * the previous value. The stack state is passed in, or remembered by default, and is shared by the
 * effects, the buttons and every card.
 */
package co.telsaren.feature.swiping

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.telsaren.core.ads.NativeAdProvider
import co.telsaren.core.ads.rememberNativeAdProvider
import co.telsaren.feature.swiping.card.SwipingCard
import co.telsaren.feature.swiping.model.SwipingProfile
import co.telsaren.feature.swiping.tutorial.TutorialChatOverlay
import co.telsaren.feature.swiping.tutorial.TutorialSwipingOverlay
import co.telsaren.feature.swiping.tutorial.TutorialType
import com.selbevan.swiping.SwipeDirection
import com.selbevan.swiping.SwipingItem
import com.selbevan.swiping.SwipingStack
import com.selbevan.swiping.SwipingStackConfig
import com.selbevan.swiping.SwipingStackState
import com.selbevan.swiping.rememberSwipingStackState
import com.selvevan.common.ui.compose.tooltip.Tooltip
import com.selvevan.common.ui.compose.tooltip.TooltipType
import com.selvevan.common.ui.resources.R
import kotlinx.coroutines.delay

/**
 * The card stack with its buttons: rewind, pass, power message, like and (when boosts are on)
 * boost below it, the filter button above it, the tutorial over it and the visible tooltip.
 */
@Composable
internal fun SwipingContent(
    viewState: SwipingViewState,
    onSwiped: (SwipingItem, SwipeDirection) -> Unit,
    onProfileClick: (SwipingStackState, SwipingProfile) -> Unit,
    onPowerMessageClick: (SwipingProfile) -> Unit,
    onPowerMessageSent: () -> Unit,
    onPowerMessageCounterAnimationFinished: () -> Unit,
    onRewindClick: () -> Unit,
    onFilterClick: () -> Unit,
    onBoostOfferClick: (Boolean) -> Unit,
    onHideTutorial: () -> Unit,
    onTooltipDismiss: (TooltipType) -> Unit,
    onStackItemsChange: (List<SwipingItem>) -> Unit,
    onOnboardingFinished: () -> Unit,
    onBoostFinished: () -> Unit,
    onPromoCardClick: (SwipingItem) -> Unit,
    onCardAppeared: (SwipingItem) -> Unit,
    modifier: Modifier = Modifier,
    state: SwipingStackState = rememberSwipingStackState(),
    provider: NativeAdProvider = rememberNativeAdProvider(),
) {
    // The first item is treated as the card on top. The pass, like and power message buttons read
    // it, and so does each card to decide whether it is visible. It is null when the list is
    // empty, and then pass and like do nothing.
    val topItem = viewState.items.firstOrNull()
    // The gift of the onboarding is offered once the first cards are on screen.
    LaunchedEffect(Unit) { onOnboardingFinished() }
    // Keyed on the items list, this runs on first composition and again whenever a list arrives
    // that is not equal to the previous one.
    LaunchedEffect(viewState.items) { onStackItemsChange(viewState.items) }
    // A sent power message takes the top card away as a power swipe to the right.
    LaunchedEffect(viewState.powerMessageSent) {
        // The effect restarts only when the flag changes. A second send therefore swipes again
        // only after the flag has gone back to false, and a change to false does nothing.
        if (viewState.powerMessageSent) {
            state.swipeRight(powerSwipe = true)
            onPowerMessageSent()
        }
    }
    // A new animation type within the three seconds cancels the pending delay and starts it again,
    // so the callback fires once, three seconds after the last change. A change to null cancels
    // the delay and skips the callback.
    LaunchedEffect(viewState.powerMessageCounterAnimationType) {
        if (viewState.powerMessageCounterAnimationType != null) {
            delay(3_000)
            onPowerMessageCounterAnimationFinished()
        }
    }
    // The boost result is offered when an active boost ends.
    var boosted by remember { mutableStateOf(viewState.boostActive) }
    // boosted holds the value seen last time. Because it starts from the initial boostActive, a
    // boost already on at first composition still reports its end. For example, true then false
    // calls onBoostFinished once, while false then true only updates boosted.
    LaunchedEffect(viewState.boostActive) {
        if (boosted && !viewState.boostActive) onBoostFinished()
        boosted = viewState.boostActive
    }

    // Items come straight from the view state, and drags only toggle state.isSwiping, which every
    // card receives. Each card is visible only when it equals topItem, so a duplicate of the top
    // item counts as visible too.
    SwipingStack(
        state = state,
        items = viewState.items,
        // The last swiped card comes back only once its rewind is consumed.
        rewindItem = viewState.profileToRewind?.takeIf { viewState.rewindState == RewindState.Consumed },
        config = SwipingStackConfig(),
        modifier = modifier.fillMaxSize(),
        onDragStart = { _, _ -> state.isSwiping = true },
        onDragEnd = { state.isSwiping = false },
        onDragCancel = { state.isSwiping = false },
        onSwiped = onSwiped,
        header = {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                // CenterEnd puts the filter button at the end of the header, which is the right
                // side in left-to-right layouts.
                IconButton(onClick = onFilterClick) {
                    Icon(painterResource(R.drawable.ic_filter), stringResource(R.string.filter))
                }
            }
        },
        ctaContent = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The rewind button stays clickable and looks the same in every rewindState; each
                // tap goes to onRewindClick.
                IconButton(onClick = onRewindClick) {
                    Icon(painterResource(R.drawable.im_rewind), stringResource(R.string.swiping_rewind))
                }
                // Pass and like swipe the top card through the stack state instead of calling
                // onSwiped themselves. With no items, they do nothing.
                IconButton(onClick = { if (topItem != null) state.swipeLeft() }) {
                    Icon(painterResource(R.drawable.ic_close), stringResource(R.string.pass))
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // A tap reaches onPowerMessageClick only when the top item is a
                    // SwipingProfile. Any other kind of SwipingItem on top, or no item at all,
                    // makes it do nothing.
                    IconButton(onClick = { (topItem as? SwipingProfile)?.let(onPowerMessageClick) }) {
                        Icon(painterResource(R.drawable.ic_pm), stringResource(R.string.power_message))
                    }
                    // The remaining count is shown only while powerMessageCounterAnimationType is
                    // non-null, which is the same window the three-second effect above is timing.
                    if (viewState.powerMessageCounterAnimationType != null) {
                        Text(viewState.powerMessagesStats.remaining.toString())
                    }
                }
                IconButton(onClick = { if (topItem != null) state.swipeRight() }) {
                    Icon(painterResource(R.drawable.ic_like_cta), stringResource(R.string.like))
                }
                // When boosts are off, the boost button is left out entirely, and the row spreads
                // the remaining four buttons evenly.
                if (viewState.boostsEnabled) {
                    IconButton(onClick = { onBoostOfferClick(false) }) {
                        Icon(painterResource(R.drawable.ic_purple_boost), stringResource(R.string.swiping_boost))
                    }
                }
            }
        },
        swipeOverlay = { SwipingOverlay(offset = state.ratio, powered = false, modifier = Modifier.fillMaxSize()) },
        showTutorial = viewState.tutorialType != TutorialType.None,
        tutorialOverlay = {
            val tutorialModifier = Modifier.clickable(onClick = onHideTutorial)
            when (viewState.tutorialType) {
                // Each tutorial reads one field of loadingState: the swiping overlay reads an
                // image URL and the chat overlay reads a blur hash. A tap anywhere on either
                // overlay calls onHideTutorial.
                TutorialType.Swiping -> TutorialSwipingOverlay(viewState.loadingState.imageUrl, tutorialModifier)
                TutorialType.Chat -> TutorialChatOverlay(viewState.loadingState.blurHash, tutorialModifier)
                // None draws nothing; in that case showTutorial is already false.
                TutorialType.None -> Unit
            }
        },
        overlayContent = {
            viewState.visibleTooltip?.let { tooltip ->
                Box(Modifier.align(Alignment.BottomCenter)) { Tooltip(tooltip, onDismiss = onTooltipDismiss) }
            }
        },
    ) { item ->
        SwipingCard(
            swipingItem = item,
            isSwiping = state.isSwiping,
            showRelation = viewState.premium,
            isVisible = item == topItem,
            isKm = viewState.isMetricUnits,
            photoIndex = 0,
            onProfileClick = { (item as? SwipingProfile)?.let { onProfileClick(state, it) } },
            onAdClick = {},
            onPromoClick = { onPromoCardClick(item) },
            onCardAppeared = onCardAppeared,
            provider = provider,
        )
    }
}
