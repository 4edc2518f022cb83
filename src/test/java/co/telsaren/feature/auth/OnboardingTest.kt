package co.telsaren.feature.auth

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.facebook.internal.FacebookInitProvider
import co.telsaren.core.OnboardingDataSource
import com.selbevan.featureflags.model.OnboardingScreen
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend
import java.security.KeyStore
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.UUID

/** Sign-up by email and the onboarding steps, driven through MainActivity against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun tearDown() {
        stopKoin()
        co.telsaren.feature.forgetKoinComposeDefaults()
    }

    companion object {
        @BeforeClass @JvmStatic fun startBackend() {
            StubBackend.start()
        }
    }

    private val email = "anna.${UUID.randomUUID()}@example.com"

    private fun startApp() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // What the host lacks: Android runs the Facebook SDK's init provider at process start (Robolectric only on first
        // use), AndroidKeyStore, which the screen lock's key store needs, is not there: a software one stands in; and
        // the device has no ANDROID_ID, which the sign-up sends as the device id.
        co.telsaren.feature.forgetKoinComposeDefaults()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.selvevan.zoe.FacebookInitProvider")
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        loadKoinModules(module { single { KeyStore.getInstance("PKCS12").apply { load(null) } } })
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch!!.component!!.className) as Class<android.app.Activity>
        // No user is signed in: the launcher opens the welcome.
        val welcome = shadowOf(Robolectric.buildActivity(activityClass, launch).setup().get()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(welcome.component!!.className) as Class<android.app.Activity>, welcome).setup()
        idle()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    private fun enter(text: String) {
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNodeWithText("Next").performClick()
        idle()
    }

    private fun signUpUpToBirthday(email: String) {
        startApp()
        compose.onNodeWithText("Sign up with email").performClick()
        idle()
        enter(email)
        enter("secret1")
        enter("Anna")
    }

    private fun http(method: String, path: String, body: JSONObject? = null, token: String? = null): JSONObject {
        val request = Request.Builder().url(StubBackend.url + path)
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string().ifEmpty { "{}" }) }
    }

    @Test fun signUpByEmailCreatesTheAccountWithNameEmailAndBirthday() {
        signUpUpToBirthday(email)
        enter("01011990")
        compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }

        val login = http("POST", "login/email", JSONObject().put("email", email).put("password", "secret1").put("device_id", "test"))
        val profile = http("GET", "profiles/me", token = login.getString("access_token"))
        val personal = profile.getJSONObject("personal")
        assertEquals("Anna", personal.getString("name"))
        assertEquals(Period.between(LocalDate.of(1990, 1, 1), LocalDate.now()).years, personal.getInt("age"))
    }

    @Test fun anInvalidEmailIsRefused() {
        startApp()
        compose.onNodeWithText("Sign up with email").performClick()
        idle()
        enter("anna@")
        compose.onNodeWithText("This email is not valid").assertExists()
    }

    @Test fun aShortPasswordIsRefused() {
        startApp()
        compose.onNodeWithText("Sign up with email").performClick()
        idle()
        enter(email)
        enter("abc")
        compose.onNodeWithText("The password is too short").assertExists()
    }

    @Test fun anEmptyNameIsRefused() {
        startApp()
        compose.onNodeWithText("Sign up with email").performClick()
        idle()
        enter(email)
        enter("secret1")
        compose.onNodeWithText("Next").performClick()
        idle()
        compose.onNodeWithText("Please enter your name").assertExists()
    }

    @Test fun anUnderAgeBirthdayIsRefused() {
        signUpUpToBirthday(email)
        val year = Calendar.getInstance().get(Calendar.YEAR) - 10
        enter("0101$year")
        compose.onNodeWithText("You are too young to use the app").assertExists()
    }

    @Test fun anEmailThatHasAnAccountLeadsToLogIn() {
        http("POST", "sign-up/email", JSONObject().put("email", email).put("password", "secret1").put("name", "Bea")
            .put("birthday", "1990-01-01T00:00:00.000Z").put("locale", "en").put("device_id", "other"))
        signUpUpToBirthday(email)
        enter("01011990")
        compose.waitUntil(30_000) { compose.onAllNodesWithText("You already have an account").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun onboardingResumesAtTheSavedScreen() {
        GlobalContext.get().get<OnboardingDataSource>().savedScreen = OnboardingScreen.Name.route
        startApp()
        compose.onNodeWithText("What is your name?").assertExists()
    }
}
