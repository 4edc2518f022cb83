/*
 * Tests the fraud engine's email check against a local fraud server. check starts that server with
 * an API key, gives the LanroVia singleton the same key and an activity, then runs
 * Email.performFraudCheck with a callback that stores the result. It then waits on the main thread
 * until the callback has filled it in. The engine is one instance per JVM, so tearDown clears its
 * activity and no later test inherits one.
 */
package com.lanrovia.FraudEngine

import android.app.Activity
import co.telsaren.feature.awaitMain
import com.lanrovia.FraudEngine.Requests.EmailRequest
import com.lanrovia.FraudEngine.Results.EmailResult
import com.lanrovia.FraudEngine.Utilities.LanroViaException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.lanrovia.LanroViaStandIn

/** The fraud engine scores a sign-up email against the fraud server (its stand-in). */
@RunWith(RobolectricTestRunner::class)
class EmailCheckTest {
    /**
     * Without this reset, a later test would see this test's activity still set on the shared
     * engine.
     */
    @After fun tearDown() {
        LanroVia.getInstance().setActivity(null)
        stopKoin()
    }

    private fun check(email: String): EmailResult {
        // The server is started with the key that the engine is given next, so the two must stay
        // the same string.
        LanroViaStandIn.start("app-key")
        LanroVia.getInstance().setAPIKey("app-key")
        LanroVia.getInstance().setActivity(Robolectric.buildActivity(Activity::class.java).get())
        var result: EmailResult? = null
        Email.performFraudCheck(EmailRequest(email)) { result = it }
        // awaitMain keeps reading the result until the callback has set it. The !! relies on the
        // wait ending only once the result is non-null.
        return awaitMain({ result }) { it != null }!!
    }

    @Test fun throwAwayAddressScoresHigh() {
        val result = check("Someone@Mailinator.com")
        assertTrue(result.success && result.disposable)
        // The mixed-case input comes back lowercased in sanitizedEmail.
        assertEquals("someone@mailinator.com", result.sanitizedEmail)
        assertTrue(result.fraudScore >= 75)
    }

    @Test fun checkNeedsTheEngineSetUp() {
        LanroVia.getInstance().setAPIKey("app-key")
        // The engine is one per JVM: an earlier test's sign-in screen may have handed it its activity.
        LanroVia.getInstance().setActivity(null)
        // A key alone is not enough: with no activity set, the call throws LanroViaException
        // instead of reaching the callback.
        assertThrows(LanroViaException::class.java) { Email.performFraudCheck(EmailRequest("a@b.com")) {} }
    }
}
