/*
 * Chatbot screen analytics: each default method wraps one fixed AnalyticsEvent and forwards it
 * through the inherited trackEvent.
 */
package com.selvevan.zoe.ui.chat

import com.selbevan.core.analytics.ScreenAnalyticsTracker
import com.selvevan.analytics.AnalyticsEvent

/**
 * All members here have default bodies, so implementers only supply what ScreenAnalyticsTracker
 * requires. answerKey passes unchanged into the ChatbotAnswerTap event.
 */
interface ChatBotAnalyticsTracker : ScreenAnalyticsTracker {
    fun trackChatBotActionTap(answerKey: String) =
        trackEvent(AnalyticsEvent.ChatbotAnswerTap(answerKey))

    fun trackHelpTap() =
        trackEvent(AnalyticsEvent.ChatbotHelpTap)

    fun trackHumanSupportDialogContinueTap() =
        trackEvent(AnalyticsEvent.ChatbotSupportDialogContinue)

    fun trackHumanSupportDialogDismissed() =
        trackEvent(AnalyticsEvent.ChatbotSupportDialogDismiss)

    fun trackHumanSupportDialogShown() =
        trackEvent(AnalyticsEvent.ChatbotSupportDialogView)
}
