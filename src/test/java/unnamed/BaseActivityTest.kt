package unnamed

import android.os.Looper
import co.telsaren.core.security.KeyStoreManager
import co.telsaren.core.security.ScreenLockAuthenticator
import co.telsaren.core.security.ScreenLockDataSource
import com.selvevan.zoe.R
import java.security.KeyStore
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The base of the legacy screens: the progress dialog it shows is found again by its tag and dismissed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseActivityTest {
    @After fun tearDown() = stopKoin()

    class Screen : BaseActivity(R.layout.layout_loading) {
        override fun createViewModel() = object : BaseViewModel() {}
        override fun initViews() {}
    }

    private class Lock(override var screenLockEnabled: Boolean) : ScreenLockDataSource

    @Test fun theProgressDialogComesAndGoes() {
        val keyStore = KeyStore.getInstance("PKCS12").apply { load(null) }
        startKoin { modules(module { single { ScreenLockAuthenticator(KeyStoreManager(keyStore), Lock(false)) } }) }
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        screen.showProgressDialog("Saving")
        screen.supportFragmentManager.executePendingTransactions()
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("progressDialog"))
        screen.dismissProgressDialog()
        shadowOf(Looper.getMainLooper()).idle()
        screen.supportFragmentManager.executePendingTransactions()
        assertNull(screen.supportFragmentManager.findFragmentByTag("progressDialog"))
    }
}
