package co.telsaren.verification.age

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.google.firebase.FirebaseApp
import com.selbevan.core.extension.deviceId
import com.selbevan.core.data.LogoutScheduler
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.resources.R
import com.selvevan.core.Navigator
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.chat.ChatActivity
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host
import java.time.Duration
import java.time.LocalDate

/**
 * Korea age verification: with the remote switch on, a chat waits for the age check; its web page comes from
 * stubs/backend, whose identity check approves from 19 years up, and the status is read back from the profile.
 */
@RunWith(RobolectricTestRunner::class)
class AgeVerificationTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Runs before the kit property below is built, because initializers run in declaration order,
     * so the kit starts from cleared Compose defaults.
     */
    init { forgetKoinComposeDefaults() }
    @After fun tearDown() {
        // Lets work already posted to the main looper run while Koin and Firebase still exist, so
        // it does not run in a later test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        FirebaseApp.clearInstancesForTest()
        stopKoin()
        forgetKoinComposeDefaults()
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = FeatureTestKit()
    init {
        Host.install()
        kit.remoteDefaults("android_korea_verification_required" to "true")
    }

    /** What a browser does on the verification page: sends the birthday form; answers where it is sent on to. */
    private fun sendForm(pageUrl: String, birthday: LocalDate): String {
        val page = OkHttpClient().newCall(Request.Builder().url(pageUrl).build()).execute().use { it.body!!.string() }
        // Takes the first action attribute in the page; the test fails here if the page has no
        // form.
        val action = Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        // A relative action is resolved against the page's URL, and the birthday is sent in ISO
        // form, for example 1995-03-07.
        val post = Request.Builder().url(pageUrl.toHttpUrl().resolve(action)!!).post(FormBody.Builder().add("birthday", "$birthday").build())
        // Redirects are not followed, so the Location header, which names the page the browser
        // would open next, can be returned.
        return OkHttpClient.Builder().followRedirects(false).build().newCall(post.build()).execute().use { it.header("Location")!! }
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order; returns
     * null if nothing matches.
     */
    private fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(type) } }

    @Test fun aChatWaitsForTheAgeCheck() {
        val ben = kit.signUp("Ben")
        kit.signUp("Min")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        kit.koin.get<Navigator> { parametersOf(host) }.navigateToChat(ben)

        val intent = shadowOf(host).nextStartedActivity
        assertEquals(AgeVerificationActivity::class.java.name, intent.component?.className)
        assertTrue(host.isFinishing)
        ActivityScenario.launch<AgeVerificationActivity>(intent).use { scenario ->
            compose.onNodeWithText(context.getString(R.string.age_verification_intro_btn)).performClick()
            compose.waitForIdle()
            lateinit var web: WebView
            scenario.onActivity { web = it.window.decorView.find(WebView::class.java)!! }

            // The shadow WebView loads nothing, so the test tells its client that the redirect
            // target has started loading. A 30-year-old birthday is over the 19-year limit.
            shadowOf(web).webViewClient.onPageStarted(web, sendForm(shadowOf(web).lastLoadedUrl, LocalDate.now().minusYears(30)), null)

            // The main looper is idled on each check, because the app's coroutines resume there
            // and would not otherwise run.
            compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); kit.user.ageVerified }
            var finishing = false
            compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); scenario.onActivity { finishing = it.isFinishing }; finishing }
        }
        // Reads every activity started from the application until the queue is empty; the
        // assertion prints the full list if it fails.
        val started = generateSequence { shadowOf(context).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), DashboardActivity::class.java.name in started)
    }

    @Test fun aVerifiedUserGoesStraightToTheChat() {
        val ben = kit.signUp("Ben")
        kit.user.ageVerified = true
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        kit.koin.get<Navigator> { parametersOf(host) }.navigateToChat(ben)

        assertEquals(ChatActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        assertFalse(host.isFinishing)
    }

    private var loggedOut = false
    /**
     * The logout scheduler is replaced so that a scheduled logout only sets loggedOut, which the
     * tests can check.
     */
    private fun model() = AgeVerificationViewModel(
        SavedStateHandle(mapOf(EXTRA_DEVICE_ID to context.deviceId().value)), kit.koin.get(),
        object : LogoutScheduler { override fun scheduleLogout() { loggedOut = true } },
        kit.koin.get(), kit.koin.get(), kit.flags, EventTracker(emptySet()),
    )

    @Test fun underNineteenTheUserIsTurnedAwayAndLoggedOut() {
        // Eighteen years and one month is eleven months short of 19, so the backend refuses this
        // age.
        val eighteen = LocalDate.now().minusYears(18).minusMonths(1)
        kit.signUp("Joon", birthday = "$eighteen")
        val model = model()
        sendForm(model.viewState.value.verificationUrl, eighteen)

        model.validateVerification()

        kit.await({ model.viewState.value.screenState }) { it == VerificationScreenState.Underage }
        kit.await({ loggedOut }) { it }
        assertFalse(kit.user.ageVerified)
    }

    @Test fun leavingThePageBeforeTheCheckIsAnError() {
        kit.signUp("Min")
        val model = model()

        // No form was sent, so the check has no result to find.
        model.validateVerification()

        kit.await({ model.viewState.value.screenState }) { it == VerificationScreenState.Error }
        assertFalse(loggedOut || kit.user.ageVerified)
    }
}
