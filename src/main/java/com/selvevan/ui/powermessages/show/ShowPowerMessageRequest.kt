/*
 * Carries what the show screen needs; createIntent copies each field into an intent extra.
 */
package com.selvevan.ui.powermessages.show

import com.selbevan.core.model.UserId
import com.selvevan.analytics.AnalyticsEvent

data class ShowPowerMessageRequest(
    val userId: UserId,
    val received: Boolean,
    val declined: Boolean,
    val origin: AnalyticsEvent.PowerMessageReceivedOpen.Origin,
    val relationToMe: Boolean
)
