/*
 * Bundles the Chat tab's event handlers into one value, so a screen can take a single parameter
 * and pass each click, shortcut update or unmatch step to the handler its holder supplied.
 */
package com.selvevan.zoe.ui.chat.conversations

import com.selbevan.core.model.chat.ConversationWithPresence
import com.selbevan.core.model.chat.PowerMessage
import com.selbevan.core.model.match.ActiveMatch

/**
 * prepareUnmatch, undoUnmatch and deleteMatch have the same signatures as ConversationsViewModel's
 * prepareForUnmatch, undoUnmatch and deleteMatch.
 */
data class ConversationsCallbacks(
    val onEnableNotificationsClick: () -> Unit,
    val onDiscountBannerClick: () -> Unit,
    val onConversationClick: (conversation: ConversationWithPresence) -> Unit,
    val onSeeAllClick: () -> Unit,
    val onMatchClick: (match: ActiveMatch) -> Unit,
    val onPowerMessageClick: (message: PowerMessage) -> Unit,
    val onLikesClick: () -> Unit,
    val onWhoLikesMeClick: () -> Unit,
    val onStartSwiping: () -> Unit,
    val onShortcutsUpdate: (List<ConversationWithPresence>) -> Unit,
    val onRemoveAds: () -> Unit,
    val prepareUnmatch: (ConversationWithPresence) -> Unit,
    val undoUnmatch: (ConversationWithPresence) -> Unit,
    val deleteMatch: (ConversationWithPresence) -> Unit,
    val onBoostPromoClick: () -> Unit,
)
