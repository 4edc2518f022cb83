package com.selvevan.ui.powermessages.show

import com.selbevan.core.model.chat.PowerMessage
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.common.ui.compose.ScreenState

/**
 * The power message screen: loading until the message arrives. The flags and origin come with the
 * loaded message; before that they keep these defaults.
 */
data class ShowPowerMessageViewState(
    val powerMessageScreenState: ScreenState<PowerMessage> = ScreenState.Loading,
    val isReceived: Boolean = false,
    val isDeclined: Boolean = false,
    val origin: AnalyticsEvent.PowerMessageReceivedOpen.Origin = AnalyticsEvent.PowerMessageReceivedOpen.Origin.Swiping,
    val isRelatedToUser: Boolean = true,
)
