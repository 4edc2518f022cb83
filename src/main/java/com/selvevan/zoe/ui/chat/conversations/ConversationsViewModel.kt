/*
 * Keeps the Chat tab's screen state in one MutableStateFlow and changes it only through update, so
 * the collectors started in init and the public methods each apply a whole copy at a time.
 * Repository streams fill the conversations, shortcuts, active matches, premium flag and likes
 * count, while fetchPowerMessages and deleteMatch run one-off requests. An unmatch takes two
 * steps: prepareForUnmatch hides a conversation and its match, then deleteMatch confirms it or
 * undoUnmatch puts both back.
 */
package com.selvevan.zoe.ui.chat.conversations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selbevan.core.ObservablePremiumProvider
import com.selbevan.core.data.ConversationsRepository
import com.selbevan.core.data.LikesBadgeManager
import com.selbevan.core.data.PowerMessagesRepository
import com.selbevan.core.data.produceState
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.model.State
import com.selbevan.core.model.chat.ConversationWithPresence
import com.selbevan.core.model.match.ActiveMatch
import com.selbevan.featureflags.FeatureFlags
import com.selvevan.zoe.business.repository.MatchRepository
import com.selvevan.zoe.ui.chat.conversations.model.ConversationsBannerType
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State of the Chat tab: the conversations, the active matches, the received power messages, the
 * likes row and the unmatch in progress.
 */
class ConversationsViewModel(
    private val conversationsRepository: ConversationsRepository,
    private val powerMessagesRepository: PowerMessagesRepository,
    private val matchRepository: MatchRepository,
    private val premiumProvider: ObservablePremiumProvider,
    private val likesBadgeManager: LikesBadgeManager,
    private val featureFlags: FeatureFlags,
    private val remoteLogger: RemoteLogger,
) : ViewModel() {

    /**
     * Feature flags are read once here, so later changes to them do not reach this state.
     */
    private val mutableViewState = MutableStateFlow(
        ConversationsViewState(
            swipeToDismissEnabled = featureFlags.isSwipeToDismissEnabled,
            boostBannerEnabled = featureFlags.boostsConvoBannerEnabled,
            userStatusEnabled = featureFlags.userStatusEnabled,
        )
    )
    /**
     * Read-only view for the UI; update retries its lambda if another writer got in first, so
     * concurrent writes keep each other's fields.
     */
    val viewState: StateFlow<ConversationsViewState> = mutableViewState.asStateFlow()

    // The repository's latest active matches, from which undoUnmatch takes the match set aside.
    private var latestActiveMatches: List<ActiveMatch> = listOf()

    /**
     * Each launch runs in viewModelScope until the ViewModel is cleared; the streams emit
     * independently, so no order between them can be assumed.
     */
    init {
        viewModelScope.launch {
            // The first emission ends the initial loading. Shortcuts come from the unfiltered list
            // after dropping admin conversations, so a conversation pending unmatch can still be
            // among them.
            conversationsRepository.conversations.collect { conversations ->
                mutableViewState.update { state ->
                    // A conversation set aside for unmatch stays out of the list until it is
                    // deleted or restored. Shortcuts are the three latest conversations.
                    state.copy(
                        conversations = conversations.filter { it.otherUserId != state.conversationToUnmatch?.otherUserId },
                        shortcuts = conversations.filter { !it.admin }.take(3),
                        loading = false,
                    )
                }
            }
        }
        viewModelScope.launch {
            conversationsRepository.activeMatches.collect { activeMatches ->
                latestActiveMatches = activeMatches
                mutableViewState.update { state ->
                    state.copy(activeMatches = activeMatches.filter { it.id != state.conversationToUnmatch?.otherUserId })
                }
            }
        }
        viewModelScope.launch {
            premiumProvider.isActiveFlow.collect { premium -> mutableViewState.update { it.copy(premium = premium) } }
        }
        viewModelScope.launch {
            // The one-shot read answers 0 when there is no badge yet, which ends the likes loading;
            // the flow then follows the badge.
            val likesCount = runCatching { likesBadgeManager.getLikesCount() }.getOrDefault(0)
            mutableViewState.update { it.copy(likesItem = it.likesItem.copy(likesCount = likesCount), loadingLikes = false) }
            likesBadgeManager.likesCountFlow.collect { count ->
                mutableViewState.update { it.copy(likesItem = it.likesItem.copy(likesCount = count), loadingLikes = false) }
            }
        }
    }

    /**
     * Each call launches its own request, so when calls overlap, the last Success to arrive sets
     * powerMessages. An Error is logged and keeps the previous list; other states are ignored.
     */
    fun fetchPowerMessages() {
        viewModelScope.launch {
            produceState { powerMessagesRepository.getReceivedPowerMessages() }.consumeEach { state ->
                when (state) {
                    is State.Success -> mutableViewState.update { it.copy(powerMessages = state.responseData) }
                    is State.Error -> remoteLogger.log("[error] fetchPowerMessages failed: ${state.cosmicApiError}")
                    else -> Unit
                }
            }
        }
    }

    /**
     * With notifications off the banner asks to turn them on; otherwise no banner is shown.
     */
    fun updateNotificationsState(isEnabled: Boolean) {
        // Both branches write bannerType, so enabling notifications clears whatever banner the
        // state held.
        mutableViewState.update {
            it.copy(
                notificationEnabled = isEnabled,
                bannerType = if (isEnabled) null else ConversationsBannerType.Notifications,
            )
        }
    }

    /**
     * Takes the conversation and its active match out of the lists, remembering their positions
     * for undoUnmatch.
     */
    fun prepareForUnmatch(conversation: ConversationWithPresence) {
        // Indexes are taken before filtering. For example, with conversations [A, B, C],
        // unmatching B stores 1 and leaves [A, C], and a user missing from a list stores -1. Items
        // that are not ConversationWithPresence give a null id, so they are always kept. A second
        // call replaces the pending unmatch, and the first conversation returns on the next
        // repository emission.
        mutableViewState.update { state ->
            state.copy(
                conversationToUnmatch = conversation,
                conversationToUnmatchIndex = state.conversations.indexOfFirst { (it as? ConversationWithPresence)?.otherUserId == conversation.otherUserId },
                activeMatchToUnmatchIndex = state.activeMatches.indexOfFirst { it.id == conversation.otherUserId },
                conversations = state.conversations.filter { (it as? ConversationWithPresence)?.otherUserId != conversation.otherUserId },
                activeMatches = state.activeMatches.filter { it.id != conversation.otherUserId },
            )
        }
    }

    /**
     * Puts the conversation and its active match back where they were.
     */
    fun undoUnmatch(conversation: ConversationWithPresence) {
        mutableViewState.update { state ->
            val conversations = state.conversations.toMutableList()
            // Skipped when the conversation is already listed, so a repeated undo adds no
            // duplicate.
            if (conversations.none { (it as? ConversationWithPresence)?.otherUserId == conversation.otherUserId }) {
                // coerceIn keeps the index valid: a stored 5 with 3 items inserts at 3, and -1
                // inserts at 0.
                conversations.add(state.conversationToUnmatchIndex.coerceIn(0, conversations.size), conversation)
            }
            val activeMatches = state.activeMatches.toMutableList()
            // Taken from the repository's latest list because the state's list filtered it out; a
            // match the repository no longer lists is not restored.
            val activeMatch = latestActiveMatches.firstOrNull { it.id == conversation.otherUserId }
            if (activeMatch != null && activeMatches.none { it.id == activeMatch.id }) {
                activeMatches.add(state.activeMatchToUnmatchIndex.coerceIn(0, activeMatches.size), activeMatch)
            }
            state.copy(
                conversations = conversations,
                activeMatches = activeMatches,
                conversationToUnmatch = null,
                conversationToUnmatchIndex = -1,
                activeMatchToUnmatchIndex = -1,
            )
        }
    }

    /**
     * Deletes the match on the backend; a failed delete restores the conversation.
     */
    fun deleteMatch(conversation: ConversationWithPresence) {
        viewModelScope.launch {
            produceState { matchRepository.deleteMatch(conversation.otherUserId.value.toInt()) }.consumeEach { state ->
                when (state) {
                    is State.Success -> mutableViewState.update {
                        // The pending fields are cleared only if this conversation is still the
                        // pending one. After that, the collectors stop filtering this user out, so
                        // it stays hidden only while the repository leaves it out.
                        if (it.conversationToUnmatch?.otherUserId != conversation.otherUserId) it
                        else it.copy(conversationToUnmatch = null, conversationToUnmatchIndex = -1, activeMatchToUnmatchIndex = -1)
                    }
                    is State.Error -> {
                        // On failure the match is put back through undoUnmatch, which also clears
                        // any other pending unmatch.
                        remoteLogger.log("Unmatch ConversationsViewModel request error: ${state.cosmicApiError}")
                        undoUnmatch(conversation)
                    }
                    else -> Unit
                }
            }
        }
    }
}
