/*
 * Builds a ScreenLockActivity subclass under Robolectric, with Koin providing a
 * ScreenLockAuthenticator over the Android keystore and a lock source that reports the lock as
 * enabled. It then feeds device-credential results to resultCallback: RESULT_OK keeps the screen
 * open, and RESULT_CANCELED finishes it.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import co.telsaren.core.security.KeyStoreManager
import co.telsaren.core.security.ScreenLockAuthenticator
import co.telsaren.core.security.ScreenLockDataSource
import java.security.KeyStore
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.host.Host

/** The base of the decompiled Java screens: a device credential that is not confirmed closes the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenLockActivityTest {
    /**
     * The test calls startKoin, so the global context is stopped here; a second startKoin would
     * fail otherwise.
     */
    @After fun tearDown() = stopKoin()

    class LockedScreen : ScreenLockActivity()

    private class Lock(override var screenLockEnabled: Boolean) : ScreenLockDataSource

    @Test fun anUnconfirmedDeviceCredentialFinishesTheScreen() {
        Host.install()
        // load(null) initializes the keystore, which must happen before it can be used.
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        startKoin { modules(module { single { ScreenLockAuthenticator(KeyStoreManager(keyStore), Lock(true)) } }) }
        val screen = Robolectric.buildActivity(LockedScreen::class.java).setup().get()
        screen.resultCallback(ActivityResult(Activity.RESULT_OK, null))
        assertFalse(screen.isFinishing)
        screen.resultCallback(ActivityResult(Activity.RESULT_CANCELED, null))
        assertTrue(screen.isFinishing)
    }
}
