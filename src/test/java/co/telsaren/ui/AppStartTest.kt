package co.telsaren.ui

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import org.junit.After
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
 * in the manifest, against the stand-in backend; what it shows is saved to target/start.png.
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

    @Test fun launcherShowsTheWelcomeScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        launch!!
        co.telsaren.feature.forgetKoinComposeDefaults()
        Host.install(app)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        compose.onNodeWithText("Sign up with email").assertExists()
        compose.onNodeWithText("Log in with email").assertExists()

        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
