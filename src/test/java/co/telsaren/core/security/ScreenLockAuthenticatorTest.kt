/*
 * Drives the full path to the screen lock and checks that turning it on makes the app ask for the
 * device credential when it returns to the foreground. A user is signed in through the
 * repositories, and the keyguard is marked secure. The test then walks Profile, Settings, Login &
 * security, launching each screen from the intent the one before it started. Going to the
 * background is simulated by moving the screen to CREATED and back to RESUMED, with a second of
 * looper time in between. BiometricPrompt sessions are answered through Robolectric's shadow.
 */
package co.telsaren.core.security

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.forgetKoinComposeDefaults
import com.google.android.material.tabs.TabLayout
import com.selbevan.core.data.AuthRepository
import com.selbevan.core.data.ProfileRepository
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.Tabs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.backend.StubBackend
import stubs.host.Host
import java.time.Duration
import java.util.UUID

/** Screen lock: turned on in the settings, it asks for the device credential when the app comes back. */
@RunWith(RobolectricTestRunner::class)
class ScreenLockAuthenticatorTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun tearDown() {
        // Runs what the closed screens posted before Koin stops, then resets the Compose Koin
        // defaults for the next test's Koin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stopKoin()
        forgetKoinComposeDefaults()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        // The stub backend is started before anything in the app resolves its server address.
        StubBackend.start()
        forgetKoinComposeDefaults()
        Host.install()
    }

    private fun idle() {
        // The main looper first, so work posted from background threads reaches Compose before it
        // settles.
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    /** Home, then back to the app once the screen-lock key's validity has passed. */
    private fun backgroundAndBack(screen: ActivityScenario<Activity>) {
        // CREATED is the stopped state, as when the user presses Home; the second of looper time
        // lets the key's validity lapse before the return.
        screen.moveToState(Lifecycle.State.CREATED)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.moveToState(Lifecycle.State.RESUMED)
        idle()
    }

    @Test fun withTheLockOnTheAppAsksForTheDeviceCredentialWhenItComesBack() {
        runBlocking {
            val email = "${UUID.randomUUID()}@example.com"
            // Signed up and stored as the signed-in user directly, so the launcher intent opens
            // the dashboard, not the welcome screen.
            val account = GlobalContext.get().get<AuthRepository>().signUpWithEmail(email, "Ann", "secret1", "1990-04-02", "en", "d1", null)
            GlobalContext.get().get<ProfileRepository>().storeSignedInUser(account.id, "Ann", account.authToken, email)
        }
        // A secure keyguard, so the device has a credential the lock can ask for.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)

        ActivityScenario.launch<DashboardActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use { dashboard ->
            dashboard.onActivity { it.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(Tabs.PROFILE.value)!!.select() }
            // Each poll idles the main looper, since the profile content arrives through work
            // posted there.
            compose.waitUntil(30_000) { idle(); compose.onAllNodes(androidx.compose.ui.test.hasText(app.getString(R.string.my_profile_settings))).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(app.getString(R.string.my_profile_settings)).performClick()
            // Stopped as Android would stop it when the settings screen covers it.
            dashboard.moveToState(Lifecycle.State.CREATED)
            // The settings screen, launched from the intent the Profile button's click started.
            ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity).use { settings ->
                compose.onNodeWithText(app.getString(R.string.settings_section_login_security)).performScrollTo().performClick()
                settings.moveToState(Lifecycle.State.CREATED)
                ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity).use { security ->
                    // Turning the lock on makes the key, which asks for the user first.
                    compose.onNodeWithText(app.getString(R.string.fingerprint_label_title)).performClick()
                    idle()
                    // Answers the prompt that creating the key raised; without it the lock does
                    // not turn on.
                    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
                    idle()

                    backgroundAndBack(security)
                    // The prompt raised on return carries the lock's own title, so it comes from
                    // the lock and not from some other prompt.
                    assertEquals(app.getString(R.string.fingerprint_label_title), ShadowBiometricPrompt.getCurrentPrompt()?.title)
                    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
                    idle()
                    // A successful answer leaves the screen open.
                    security.onActivity { assertFalse(it.isFinishing) }

                    // Turned off, it asks no more.
                    compose.onNodeWithText(app.getString(R.string.fingerprint_label_title)).performClick()
                    backgroundAndBack(security)
                    // With the lock off, a return raises no prompt at all.
                    assertNull(ShadowBiometricPrompt.getCurrentPrompt())
                }
            }
        }
    }
}
