package com.selvevan.zoe.ui.chat.verification

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.analytics.EventsConsumer
import com.selvevan.analytics.UserProperty
import com.selvevan.zoe.ui.chat.verification.dialog.RequestChatVerificationDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Chat verification (job 27): asking an unverified match to verify is tracked, requested and closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class RequestChatVerificationTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun tearDown() = stopKoin()

    @Test fun askingToVerifyRequestsTheVerification() {
        val events = mutableListOf<String>()
        loadKoinModules(module {
            single {
                EventTracker(setOf(object : EventsConsumer {
                    override fun setUserIdentity(userId: String) = Unit
                    override fun setUserProperty(property: UserProperty) = Unit
                    override fun track(event: AnalyticsEvent) { events += event.name }
                }))
            }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var requests = 0
        RequestChatVerificationDialogFragment.newInstance(null, false) { requests++ }
            .show(activity.supportFragmentManager, "request_chat_verification_dialog")
        shadowOf(Looper.getMainLooper()).idle()

        compose.onNodeWithText("Ask to verify").performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, requests)
        assertEquals(listOf(AnalyticsEvent.ChatVerificationButtonTap.name), events)
        assertNull(activity.supportFragmentManager.findFragmentByTag("request_chat_verification_dialog"))
    }
}
