/*
 * Holds one immutable snapshot of what the conversations screen shows: conversation and shortcut
 * lists, active matches, power messages, likes, premium and feature flags, loading and error
 * status, and a pending unmatch target. A change is made by building a new instance, for example
 * with the data class copy method, rather than by mutating fields.
 */
package com.selvevan.zoe.ui.chat.conversations

import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.model.chat.ActiveMatchesLikes
import com.selbevan.core.model.chat.ConversationWithPresence
import com.selbevan.core.model.chat.PowerMessage
import com.selbevan.core.model.chat.ZoeCollectionItem
import com.selbevan.core.model.match.ActiveMatch
import com.selvevan.zoe.ui.chat.conversations.model.ConversationItem
import com.selvevan.zoe.ui.chat.conversations.model.ConversationsBannerType

/**
 * Defaults describe the state before any data arrives: every list is empty, both loading flags are
 * true, error and banner are null, and both unmatch indices are -1, which no list position can
 * equal.
 */
data class ConversationsViewState(
    val conversations: List<ZoeCollectionItem> = listOf(),
    val shortcuts: List<ConversationWithPresence> = listOf(),
    val activeMatches: List<ActiveMatch> = listOf(),
    val powerMessages: List<PowerMessage> = listOf(),
    val premium: Boolean = false,
    val likesItem: ActiveMatchesLikes = ActiveMatchesLikes(0, null, null, null, true),
    val whoLikesMeItem: ConversationItem? = null,
    val loading: Boolean = true,
    val loadingLikes: Boolean = true,
    val error: CosmicApiError? = null,
    val notificationEnabled: Boolean = true,
    val bannerType: ConversationsBannerType? = null,
    val conversationToUnmatch: ConversationWithPresence? = null,
    val conversationToUnmatchIndex: Int = -1,
    val activeMatchToUnmatchIndex: Int = -1,
    val swipeToDismissEnabled: Boolean = true,
    val adsIndices: List<Int> = listOf(),
    val boostBannerEnabled: Boolean = false,
    val userStatusEnabled: Boolean = false
)
