/*
 * Tracks one onboarding event through the EventTracker from the global Koin context. It then
 * checks Robolectric's captured log for a line naming the event and its parameters.
 */
package com.selvevan.zoe.business.analytics

import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsConsumersTest {
    @After fun tearDown() = stopKoin()

    /** The app's tracker hands an event to its consumers: the dev environment's log consumer writes it. */
    @Test fun trackedEventReachesTheConsumers() {
        GlobalContext.get().get<EventTracker>().trackEvent(AnalyticsEvent.OnboardingBioContinueTap(isEmpty = true))
        // startsWith lets the line carry more text after the parameter map.
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("[Analytics] name: onboarding_bio_continue_tap, params: {is_empty=true}") })
    }
}
