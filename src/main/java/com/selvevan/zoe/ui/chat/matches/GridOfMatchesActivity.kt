package com.selvevan.zoe.ui.chat.matches

import androidx.activity.compose.setContent
import com.selvevan.analytics.AnalyticsEvent

/**
 * Back closes the grid; a tapped match is tracked and opens its chat, with no status because an
 * ActiveMatch carries none.
 */
fun setGridOfMatchesContent(activity: GridOfMatchesActivity) = activity.setContent {
    GridOfMatchesScreen(
        onBackPressed = { activity.finish() },
        onMatchClick = { match ->
            activity.eventTracker.value.trackEvent(AnalyticsEvent.GridMatchesProfileTap)
            activity.navigator.value.navigateToChat(match.id, match.name, match.imageUrl, match.admin, null)
        },
    )
}
