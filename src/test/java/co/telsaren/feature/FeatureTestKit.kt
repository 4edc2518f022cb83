package co.telsaren.feature

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.selbevan.core.ObservablePremiumProvider
import com.selbevan.core.data.AuthRepository
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.model.UserId
import com.google.firebase.messaging.FirebaseMessaging
import com.selbevan.featureflags.FeatureFlags
import com.selvevan.core.UserProvider
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.Section
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.backend.StubBackend
import java.util.UUID
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as Firebase

/**
 * What the feature tests share: stubs/backend, the app's Koin with its own user and premium settings (premium answers
 * unpaid), its feature flags once Remote Config holds the in-app defaults, and a signed-up user.
 */
class FeatureTestKit {
    init { StubBackend.start() }

    val koin = GlobalContext.get()
    val user: UserProvider get() = koin.get()
    val premium: ObservablePremiumProvider get() = koin.get()

    /** The app's feature flags, once its Remote Config holds the in-app defaults that Koin writes when it makes it. */
    val flags: FeatureFlags by lazy {
        val remote = koin.get<Firebase>()
        val flags = koin.get<FeatureFlags>()
        await({ remote.all.size }) { size: Int -> size > 0 }
        flags
    }

    /**
     * Remote Config values over the in-app defaults, in the Remote Config the app's Koin holds. That one writes the
     * in-app defaults when Koin makes it, without waiting: ours are written after that write, twice, apart.
     */
    fun remoteDefaults(vararg values: Pair<String, String>) {
        flags
        val remote = koin.get<Firebase>()
        repeat(2) {
            val task = remote.setDefaultsAsync(remote.all.mapValues { it.value.asString() } + values)
            await({ task.isComplete }) { done -> done }
            Thread.sleep(200)
        }
    }

    private val signIns = mutableMapOf<UserId, suspend () -> Unit>()

    /** Signs up a new user and makes them the signed-in one; the profile lands in Room. */
    fun signUp(name: String, birthday: String = "1990-04-02"): UserId = runBlocking {
        val email = "${UUID.randomUUID()}@example.com"
        val account = koin.get<AuthRepository>().signUpWithEmail(email, name, "secret1", birthday, "en", "d1", null)
        signIns[account.id] = { koin.get<ProfileRepository>().storeSignedInUser(account.id, name, account.authToken, email) }
        signIn(account.id)
        account.id
    }

    /** Makes an earlier signed-up user the signed-in one again. */
    fun signIn(id: UserId) = runBlocking { signIns.getValue(id)() }

    fun <T> await(read: () -> T, until: (T) -> Boolean): T = awaitMain(read, until)

    /**
     * The install's FCM token, once Play services has announced it to the app's FCM service (after `Host.install()`):
     * on a device that comes before anyone signs in; announced later, it is registered for whoever is signed in then.
     */
    fun installToken(): String {
        val token = FirebaseMessaging.getInstance().token
        await({ ShadowLog.getLogsForTag("NotificationsService") }) { logs -> logs.any { it.msg.startsWith("Refreshed FCM token") } }
        return token.result
    }

    /** The dashboard's Profile tab, once it shows the user's name: the activity that the button so described starts. */
    fun startedFromMyProfile(compose: ComposeTestRule, name: String, description: String): Intent {
        lateinit var started: Intent
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(koin.get(), Section.Profile)).use { scenario ->
            compose.waitUntil(30_000) { compose.onAllNodes(hasText(name)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription(description).performClick()
            scenario.onActivity { started = shadowOf(it).nextStartedActivity }
        }
        return started
    }
}

/**
 * Reads until the value meets the condition, running the main looper's due tasks before each read (what background
 * threads post there runs only so). Gives up after 30 s of wall time, which a loaded machine may need.
 */
fun <T> awaitMain(read: () -> T, until: (T) -> Boolean): T {
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        read().let { if (until(it)) return it }
        Thread.sleep(20)
    }
    throw AssertionError("still ${read()}")
}

/** A finger drags the view: it touches the view's middle, moves dx, dy pixels and lifts. */
fun View.drag(dx: Float, dy: Float) {
    listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f).forEach { (action, part) ->
        dispatchTouchEvent(MotionEvent.obtain(0, 0, action, width / 2f + dx * part, height / 2f + dy * part, 0))
    }
}
