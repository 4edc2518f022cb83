package co.telsaren.feature.settings

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import co.telsaren.core.security.KeyStoreManager
import co.telsaren.core.security.ScreenLockDataSource
import co.telsaren.core.security.ScreenLockHelper
import co.telsaren.feature.settings.data.NestedSettingsItemKey
import co.telsaren.feature.settings.data.NestedSettingsType
import co.telsaren.feature.settings.domain.ChangeFingerprintLockUseCase
import co.telsaren.feature.settings.ui.nested.NestedSettingsViewModel
import com.selbevan.core.model.UiText
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.resources.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.security.KeyStore

/** Settings (job 54) → Security (job 57): the fingerprint lock switch of the nested settings screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After fun tearDown() = stopKoin()

    private class Lock(override var screenLockEnabled: Boolean) : ScreenLockDataSource

    private fun security(lock: Lock): NestedSettingsViewModel {
        val helper = ScreenLockHelper(
            ApplicationProvider.getApplicationContext<Application>(),
            KeyStoreManager(KeyStore.getInstance("PKCS12").apply { load(null) }),
        )
        return NestedSettingsViewModel(
            SavedStateHandle(mapOf("nestedSettingsType" to NestedSettingsType.Security.ordinal)),
            lock,
            ChangeFingerprintLockUseCase(helper, lock, EventTracker(emptySet())),
        )
    }

    @Test fun theLockNeedsASecureLockScreen() {
        val lock = Lock(screenLockEnabled = false)
        val model = security(lock)
        assertEquals(NestedSettingsItemKey.Security.Biometric, model.viewState.value.items.first().key)

        model.changeSwitch(SwitchItemType.FingerprintLock)

        assertFalse(lock.screenLockEnabled)
        assertFalse(model.viewState.value.fingerprintEnabled)
        assertEquals(UiText.ResourceText(R.string.fingerprint_label_lock_screen), model.viewState.value.errorMessage)
    }

    @Test fun turningTheLockOffIsStored() {
        val lock = Lock(screenLockEnabled = true)
        val model = security(lock)

        model.changeSwitch(SwitchItemType.FingerprintLock)

        assertFalse(lock.screenLockEnabled)
        assertFalse(model.viewState.value.fingerprintEnabled)
    }
}
