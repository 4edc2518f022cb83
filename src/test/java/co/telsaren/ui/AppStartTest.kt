package co.telsaren.ui

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.facebook.internal.FacebookInitProvider
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend
import java.io.File
import java.security.KeyStore

/**
 * The start command (README): ZoeApplication, then the launcher activity named in the manifest, against the stand-in
 * backend; what it shows is saved to target/start.png.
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
        // What the host lacks: Android runs the Facebook SDK's init provider at process start (Robolectric only on first
        // use), and AndroidKeyStore, which the screen lock's key store needs, is not there: a software one stands in.
        co.telsaren.feature.forgetKoinComposeDefaults()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.selvevan.zoe.FacebookInitProvider")
        loadKoinModules(module { single { KeyStore.getInstance("PKCS12").apply { load(null) } } })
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
