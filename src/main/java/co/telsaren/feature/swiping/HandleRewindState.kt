/*
 * Acts on the rewind state in a swiping view state. Disabled opens the rewinds paywall, Consumed
 * rewinds the card stack, and Forbidden shows a rewind prompt. Every state except NotSet is then
 * passed to onClearRewind.
 */
package co.telsaren.feature.swiping

import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selbevan.swiping.SwipingStackState
import com.selvevan.analytics.AnalyticsEvent

private fun handleRewindState(
    state: SwipingViewState,
    callbacks: SwipingCallbacks,
    stackState: SwipingStackState,
) {
    when (state.rewindState) {
        RewindState.Disabled -> {
            callbacks.onPaywallOpen(AnalyticsEvent.PremiumScreenOpen.Origin.SwipingRewind, PaidFeatureKey.Rewinds)
        }
        RewindState.Consumed -> {
            stackState.rewind()
        }
        else -> Unit
    }
    // NotSet skips both the prompt and onClearRewind.
    if (state.rewindState != RewindState.NotSet) {
        if (state.rewindState == RewindState.Forbidden) {
            // A swipe count of 0 picks the empty-rewind prompt; a count of 3 calls onShowRewind.
            if (state.swipesCount != 0) {
                callbacks.onShowRewind()
            } else {
                callbacks.onShowEmptyRewind()
            }
        }
        callbacks.onClearRewind(state.rewindState)
    }
}
