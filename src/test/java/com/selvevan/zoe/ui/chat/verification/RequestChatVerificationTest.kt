package com.selvevan.zoe.ui.chat.verification

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import co.telsaren.feature.FeatureTestKit
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.zoe.ui.chat.verification.dialog.RequestChatVerificationDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.host.Host

/** Chat verification: asking an unverified match to verify is tracked, requested and closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class RequestChatVerificationTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun tearDown() = stopKoin()

    // The app's tracker reads the app's settings, which the backend stand-in's start sets.
    private val kit = FeatureTestKit().also { Host.install() }

    @Test fun askingToVerifyRequestsTheVerification() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var requests = 0
        RequestChatVerificationDialogFragment.newInstance(null, false) { requests++ }
            .show(activity.supportFragmentManager, "request_chat_verification_dialog")
        shadowOf(Looper.getMainLooper()).idle()

        compose.onNodeWithText("Ask to verify").performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, requests)
        // The app's tracker sends to the BelvaDex stand-in, which writes each event to the device log.
        assertEquals(listOf(AnalyticsEvent.ChatVerificationButtonTap.name), ShadowLog.getLogsForTag("EVENT").map { it.msg.substringAfter("name: ").substringBefore(",") })
        assertNull(activity.supportFragmentManager.findFragmentByTag("request_chat_verification_dialog"))
    }
}
