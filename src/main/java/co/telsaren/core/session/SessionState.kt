/*
 * Keeps process-wide session values in one singleton object: each stream is a MutableStateFlow
 * that collectors get as a Flow or StateFlow, beside plain flags and a dislike counter. The
 * internal update functions are the module's write path for the flows, missedMatchShown and the
 * counter, while any caller can set the other shown flags.
 */
package co.telsaren.core.session

import co.telsaren.core.session.model.Admirer
import co.telsaren.core.session.model.ConversationsActiveMatches
import co.telsaren.core.session.model.LastSwipe
import co.telsaren.core.session.model.SwipingCacheState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

data object SessionState {
    /**
     * Starts as Valid, so a collector sees Valid before the first update.
     */
    private val _swipingCacheState =
        MutableStateFlow(SwipingCacheState.Valid)
    val swipingCacheState: Flow<SwipingCacheState> = _swipingCacheState.asStateFlow()

    /**
     * Null until a swipe is recorded; like any StateFlow it keeps only the latest value and emits
     * nothing when an update equals the current one.
     */
    private val _lastSwipe =
        MutableStateFlow<LastSwipe?>(null)
    val lastSwipe: Flow<LastSwipe?> = _lastSwipe

    private val _paywallAdmirer =
        MutableStateFlow<Admirer.Paywall?>(null)
    val paywallAdmirer: Flow<Admirer.Paywall?> = _paywallAdmirer

    private val _conversationsAdmirer =
        MutableStateFlow<Admirer.Conversations?>(null)
    val conversationsAdmirer: Flow<Admirer.Conversations?> = _conversationsAdmirer

    private val _conversationsActiveMatches =
        MutableStateFlow<ConversationsActiveMatches?>(null)
    val conversationsActiveMatches: Flow<ConversationsActiveMatches?> = _conversationsActiveMatches

    /**
     * Starts at 0; typed as StateFlow so callers can also read its value directly.
     */
    private val _wlmCount = MutableStateFlow(0)
    val wlmCount: StateFlow<Int> = _wlmCount.asStateFlow()

    var missedMatchShown: Boolean = false
        private set

    var wlmPromoCardShown: Boolean = false

    var powerMessagesCounterShown: Boolean = false

    var promoteFiltersDialogShown: Boolean = false

    /**
     * Rises by one on each incrementConsecutiveDislikes and returns to 0 on
     * resetConsecutiveDislikes, so three dislikes give 3 and a reset gives 0.
     */
    var consecutiveDislikes: Int = 0
        private set

    internal fun updateSwipingCacheState(state: SwipingCacheState) {
        // The lambda ignores the old value, so update acts as a plain set.
        _swipingCacheState.update { state }
    }

    internal fun updateLastSwipe(swipe: LastSwipe?) {
        _lastSwipe.update { swipe }
    }

    internal fun updatePaywallAdmirer(admirer: Admirer.Paywall?) {
        _paywallAdmirer.update { admirer }
    }

    internal fun updateConversationsAdmirer(admirer: Admirer.Conversations?) {
        _conversationsAdmirer.update { admirer }
    }

    internal fun updateConversationsActiveMatches(activeMatches: ConversationsActiveMatches?) {
        _conversationsActiveMatches.update { activeMatches }
    }

    internal fun updateMissedMatchShown(value: Boolean) {
        missedMatchShown = value
    }

    internal fun incrementConsecutiveDislikes() {
        consecutiveDislikes++
    }

    internal fun resetConsecutiveDislikes() {
        consecutiveDislikes = 0
    }

    internal fun updateWlmCount(totalCount: Int) {
        _wlmCount.update { totalCount }
    }
}
