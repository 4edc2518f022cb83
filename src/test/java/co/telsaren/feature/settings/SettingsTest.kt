package co.telsaren.feature.settings

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import co.telsaren.core.security.KeyStoreManager
import co.telsaren.core.security.ScreenLockDataSource
import co.telsaren.core.security.ScreenLockHelper
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.settings.data.NestedSettingsItemKey
import co.telsaren.feature.settings.data.NestedSettingsType
import co.telsaren.feature.settings.data.SingleChoiceItemKey
import co.telsaren.feature.settings.data.SingleChoiceType
import co.telsaren.feature.settings.domain.ChangeFingerprintLockUseCase
import co.telsaren.feature.settings.domain.ManageAccountUseCase
import co.telsaren.feature.settings.ui.nested.NestedSettingsViewModel
import co.telsaren.feature.settings.ui.singlechoice.SingleChoiceViewModel
import com.selbevan.core.data.FreezeAccountHelper
import com.selbevan.core.data.LogoutScheduler
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.model.State
import com.selbevan.core.model.UserId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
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
import stubs.host.Host

/** Settings (job 54) → Security (job 57): the fingerprint lock switch of the nested settings screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After fun tearDown() = stopKoin()

    private class Lock(override var screenLockEnabled: Boolean) : ScreenLockDataSource

    private fun security(lock: Lock): NestedSettingsViewModel {
        Host.install()
        val helper = ScreenLockHelper(
            ApplicationProvider.getApplicationContext<Application>(),
            KeyStoreManager(KeyStore.getInstance("AndroidKeyStore").apply { load(null) }),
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

    /** Manage account (job 55): the single choice list runs the picked action against stubs/backend. */
    private class Account(val kit: FeatureTestKit) : LogoutScheduler, FreezeAccountHelper {
        var loggedOut = false
        var frozen: UserId? = null
        override fun scheduleLogout() { loggedOut = true }
        override fun freezeAccount(userId: UserId, premium: Boolean) { frozen = userId }

        fun manage(key: SingleChoiceItemKey) = SingleChoiceViewModel(
            SavedStateHandle(mapOf("singleChoiceType" to SingleChoiceType.ManageAccount.ordinal)),
            ManageAccountUseCase(this, this, kit.koin.get(), kit.user, kit.premium, EventTracker(emptySet())),
            kit.koin.get(),
        ).also { model ->
            assertEquals(key, model.viewState.value.items.single { it.key == key }.key)
            model.update(key)
        }
    }

    @Test fun deletingTheAccountRemovesItAndLogsOut() {
        val account = Account(FeatureTestKit())
        account.kit.signUp("Ann")

        account.manage(SingleChoiceItemKey.ManageAccount.Delete)

        account.kit.await({ account.loggedOut }) { it }
        val profile = runBlocking { account.kit.koin.get<ProfileRepository>().getMyProfile(true) }
        account.kit.await({ profile.data.value }) { it is State.Error }
    }

    @Test fun freezingKeepsTheUserSignedIn() {
        val account = Account(FeatureTestKit())
        val id = account.kit.signUp("Bea")

        val model = account.manage(SingleChoiceItemKey.ManageAccount.Freeze)

        assertEquals(id, account.kit.await({ account.frozen }) { it != null })
        assertTrue(model.viewState.value.finish)
        assertFalse(account.loggedOut)
    }
}
