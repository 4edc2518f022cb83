/*
 * Checks the profile-to-paywall purchase path on Robolectric against the stub backend. A fresh
 * account is signed up and stored as the signed-in user. The dashboard opens on its Profile
 * section and a premium switch is tapped. The activity that tap started is then launched by
 * itself. Inside it the test waits for the plan prices, presses Continue and waits for the billing
 * log to report a cancelled purchase. It then checks that neither the device nor the backend
 * counts the user as premium. The Koin graph is read from GlobalContext only after Host.install(),
 * and tearDown stops it after each test.
 */
package co.telsaren.feature.paywall

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.forgetKoinComposeDefaults
import com.selbevan.core.data.AuthRepository
import com.selbevan.core.data.ProfileRepository
import com.selvevan.common.ui.resources.R
import com.selvevan.core.PremiumProvider
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.Section
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.backend.StubBackend
import stubs.host.Host
import java.util.UUID

/** Buy premium: the paywall opened from my profile shows the store's plans, and Continue ends unpaid. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun tearDown() = stopKoin().also { forgetKoinComposeDefaults() }

    @Test fun theStorePlansAreShownAndContinueEndsUnpaid() {
        // The backend must run before any repository call, because both the sign-up and the final
        // premium query at StubBackend.url go to it.
        StubBackend.start()
        Host.install()
        forgetKoinComposeDefaults()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val koin = GlobalContext.get()
        // The repository calls suspend, so they run blocking here, and the block hands the
        // account's token out for the backend check at the end.
        val token = runBlocking {
            // A random address gives each run an account that no earlier run touched.
            val email = "${UUID.randomUUID()}@example.com"
            val account = koin.get<AuthRepository>().signUpWithEmail(email, "Ann", "secret1", "1990-04-02", "en", "d1", null)
            koin.get<ProfileRepository>().storeSignedInUser(account.id, "Ann", account.authToken, email)
            account.authToken
        }

        // The dashboard scenario is closed as soon as the switch is tapped, and the intent it
        // started stays queued on the shadow application until it is read below.
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(app, Section.Profile)).use {
            // The name appearing shows that the profile has loaded, so the switch nodes are there
            // to be found.
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Ann")).fetchSemanticsNodes().isNotEmpty() }
            // A free user switching a premium item (hidden age) gets the paywall.
            compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))[1].performSemanticsAction(SemanticsActions.OnClick)
        }
        // nextStartedActivity removes the queued intent and returns it, and launching it as a
        // plain Activity avoids naming the paywall class.
        ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity).use { paywall ->
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("24.99", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            // Once the first price has been awaited, the second is only asserted.
            compose.onNode(hasText("59.99", substring = true)).assertExists()
            compose.onNodeWithText(app.getString(R.string.btn_continue)).performScrollTo().performClick()

            // Play answers the purchase as one the user backed out of.
            compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowLog.getLogsForTag("BillingLifecycle").any { it.msg == "onPurchasesUpdated: User canceled the purchase" } }
            // A cancelled purchase leaves the paywall open.
            paywall.onActivity { assertFalse(it.isFinishing) }
            assertFalse(koin.get<PremiumProvider>().isActive)
            val premium = Request.Builder().url(StubBackend.url + "premium").header("Authorization", "Bearer ${token.accessToken}").build()
            // The response body is parsed as JSON, and its premium flag must still be false for
            // this token.
            assertFalse(OkHttpClient().newCall(premium).execute().use { JSONObject(it.body!!.string()) }.getBoolean("premium"))
        }
    }
}
