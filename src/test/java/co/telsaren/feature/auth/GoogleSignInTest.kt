/*
 * Covers Google sign-in from the welcome screen and sign-out from the settings, against the stub
 * backend. The first test sets the stub Google account, follows the launcher to the welcome screen
 * and signs in. It then asks the backend directly whether that account already exists. The second
 * signs a user up through the repositories and follows the settings screens, each launched from
 * the intent the one before it started. It ends once the stored access token is cleared.
 */
package co.telsaren.feature.auth

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import co.telsaren.feature.awaitMain
import co.telsaren.feature.forgetKoinComposeDefaults
import co.telsaren.feature.settings.SettingsActivity
import co.telsaren.ui.MainActivity
import com.selbevan.core.data.AuthRepository
import com.selbevan.core.data.ProfileRepository
import com.selvevan.common.ui.resources.R
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.ui.DashboardActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend
import stubs.host.Host
import java.util.UUID

/** Google sign-in from the welcome screen and sign-out from the settings, through Credential Manager. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoogleSignInTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Stops Koin and then resets the Compose defaults, so the next test's Koin is the one Compose
     * reads.
     */
    @After fun tearDown() = stopKoin().also { forgetKoinComposeDefaults() }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so each use reads the current test's Koin and never one cached from an earlier
     * test.
     */
    private val koin get() = GlobalContext.get()

    init {
        // Backend, then host, then Compose defaults, all before any activity is built.
        StubBackend.start()
        Host.install()
        forgetKoinComposeDefaults()
    }

    @Test fun signingInWithGoogleMakesTheAccountAndGoesOnToOnboarding() {
        val account = "ann.${UUID.randomUUID()}@gmail.com"
        // The chosen account goes into the system property stub.google.account; the same string is
        // later posted as the id_token.
        System.setProperty("stub.google.account", account)
        // No user is signed in: the launcher opens the welcome.
        val launcher = Robolectric.buildActivity(DashboardActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The welcome screen is built from the intent the dashboard started, as Android would
        // start it.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup()

        compose.onNodeWithText(app.getString(R.string.connect_with_google)).performClick()
        // Each poll idles the main looper so the sign-in's posted results reach the screen; the
        // name question marks the start of onboarding.
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("What is your name?").fetchSemanticsNodes().isNotEmpty() }

        val login = Request.Builder().url(StubBackend.url + "login/google")
            .post(JSONObject().put("id_token", account).put("device_id", "test").toString().toRequestBody("application/json".toMediaType())).build()
        // A login with the same token answers is_new_account as false, so the app's sign-in had
        // already made the account.
        assertFalse(OkHttpClient().newCall(login).execute().use { JSONObject(it.body!!.string()) }.getBoolean("is_new_account"))
    }

    @Test fun signingOutFromTheSettingsClearsTheStoredToken() {
        // WorkManager is one per process: drop the one an earlier test may have started for its own application.
        WorkManagerImpl.setDelegate(null)
        // Clears the cached default instance as well as the delegate, so the next use builds
        // WorkManager for this test's application.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        runBlocking {
            val email = "${UUID.randomUUID()}@example.com"
            val account = koin.get<AuthRepository>().signUpWithEmail(email, "Ann", "secret1", "1990-04-02", "en", "d1", null)
            // Stored as the signed-in user, so the settings show the signed-in account actions and
            // there is a token to clear.
            koin.get<ProfileRepository>().storeSignedInUser(account.id, "Ann", account.authToken, email)
        }

        ActivityScenario.launch<SettingsActivity>(SettingsActivity.newIntent(app)).use {
            // Scrolled into view first, because the section may sit below the first screen of
            // settings.
            compose.onNodeWithText(app.getString(R.string.settings_section_login_security)).performScrollTo().performClick()
        }
        // Each screen the navigator opened, in turn.
        ActivityScenario.launch<android.app.Activity>(shadowOf(app).nextStartedActivity).use {
            compose.onNodeWithText(app.getString(R.string.manage_account)).performClick()
        }
        ActivityScenario.launch<android.app.Activity>(shadowOf(app).nextStartedActivity).use {
            compose.onNodeWithText(app.getString(R.string.sign_out)).performClick()
            compose.onNodeWithText(app.getString(R.string.confirm)).performClick()
            // After the first confirm, more than one node reads confirm; the last is the one in
            // the dialog that came up last.
            compose.onAllNodesWithText(app.getString(R.string.confirm)).onLast().performClick()
            // Sign-out clears the token through work posted to the main looper, which awaitMain
            // runs between reads.
            awaitMain({ koin.get<Preferences>().accessToken }) { it == null }
        }
    }
}
