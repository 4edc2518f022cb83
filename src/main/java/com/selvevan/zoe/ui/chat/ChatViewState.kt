/*
 * Bundles the chat screen's banner, input, dialog, ice-breaker, premium and user-status values
 * into one immutable value.
 */
package com.selvevan.zoe.ui.chat

import com.selbevan.featureflags.model.BannerPlacement
import com.selvevan.zoe.model.entity.view.ChatBotMessage
import com.selvevan.zoe.ui.chat.model.ChatBannerType

/**
 * Every property except bannerAdPlacement has a default, so each construction must pass it; being
 * a data class, it gets copy() for changed states and compares by value.
 */
data class ChatViewState(
    val bannerType: ChatBannerType? = null,
    val inputEnabled: Boolean = true,
    val lastChatBotMessage: ChatBotMessage? = null,
    val showHelpDialog: Boolean = false,
    val iceBreakers: List<String> = listOf(),
    val showIceBreakersDialog: Boolean = false,
    val selectedIceBreaker: String = "",
    val premium: Boolean = false,
    val bannerAdPlacement: BannerPlacement,
    val userStatusEnabled: Boolean = false
)
