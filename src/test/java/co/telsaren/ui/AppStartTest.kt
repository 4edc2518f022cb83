package co.telsaren.ui

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.FeatureTestKit
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend
import stubs.host.Host
import java.io.File

/**
 * The start command (README): ZoeApplication, the host's stand-ins (stubs.host.Host), then the launcher activity named
 * in the manifest, against the stand-in backend; what it shows (for a new user, the welcome it opens) is saved to
 * target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun tearDown() {
        stopKoin()
        co.telsaren.feature.forgetKoinComposeDefaults()
    }

    companion object {
        /** Before the app first reads its server address setting. */
        @BeforeClass @JvmStatic fun startBackend() {
            StubBackend.start()
        }
    }

    /** Opens the app from the launcher: the activity that the manifest names as MAIN/LAUNCHER. */
    private fun launcher(): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        launch!!
        co.telsaren.feature.forgetKoinComposeDefaults()
        Host.install(app)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activityClass, launch).setup().get()
    }

    @Test fun launcherShowsTheWelcomeScreen() {
        // No user is signed in: the launcher opens the welcome.
        val welcome = shadowOf(launcher()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(welcome.component!!.className) as Class<Activity>, welcome).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        compose.onNodeWithText("Sign up with email").assertExists()
        compose.onNodeWithText("Log in with email").assertExists()

        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun playerIn(view: View): Player? = (view as? PlayerView)?.player
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { playerIn(group.getChildAt(it)) } }

    /** Sign-up takes the welcome's place in the same activity: its video player is released, and back on the welcome a new one plays. */
    @Test fun leavingTheWelcomeReleasesItsVideoPlayer() {
        val welcome = shadowOf(launcher()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(welcome.component!!.className) as Class<ComponentActivity>, welcome).setup().get()
        compose.waitForIdle()
        val first = playerIn(activity.window.decorView) as ExoPlayer

        compose.onNodeWithText("Sign up with email").performClick()
        compose.waitForIdle()
        assertTrue(first.isReleased)

        activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
        val second = playerIn(activity.window.decorView) as ExoPlayer
        assertNotSame(first, second)
        assertFalse(second.isReleased)
    }

    @Test fun aSignedInUserLandsOnTheDashboard() {
        FeatureTestKit().signUp("Ann")

        val app = ApplicationProvider.getApplicationContext<Application>()
        co.telsaren.feature.forgetKoinComposeDefaults()
        Host.install(app)
        // Closed at the end (ActivityScenario), so that its swipe screen does not go on into the tests after this one.
        ActivityScenario.launch<DashboardActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use { scenario ->
            scenario.onActivity { dashboard ->
                assertNull(shadowOf(dashboard).nextStartedActivity)
                assertEquals("Swiping", dashboard.supportFragmentManager.findFragmentById(R.id.main_container)?.tag)
            }
        }
    }
}
