/*
 * Drives the settings ViewModels straight from the Koin graph, with no UI. Each gets a
 * SavedStateHandle holding its screen type's ordinal. The fingerprint tests set
 * ScreenLockDataSource, flip the switch, and read both the source and the view state. The
 * manage-account tests sign up, run one action, and check the logout work, the backend profile or
 * the started activity.
 */
package co.telsaren.feature.settings

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.work.WorkManager
import co.telsaren.core.security.ScreenLockDataSource
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.settings.data.NestedSettingsItemKey
import co.telsaren.feature.settings.data.NestedSettingsType
import co.telsaren.feature.settings.data.SingleChoiceItemKey
import co.telsaren.feature.settings.data.SingleChoiceType
import co.telsaren.feature.settings.ui.nested.NestedSettingsViewModel
import co.telsaren.feature.settings.ui.singlechoice.SingleChoiceViewModel
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.model.State
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R
import com.selvevan.zoe.ui.freeze.FreezeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** Settings → Security: the fingerprint lock switch of the nested settings screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After fun tearDown() = stopKoin()

    /**
     * Host.install() runs while the kit is built, before the lock field below reads the kit's
     * Koin. The field order matters here.
     */
    private val kit = FeatureTestKit().also { Host.install() }
    private val lock = kit.koin.get<ScreenLockDataSource>()

    /**
     * The type is stored under "nestedSettingsType" as an Int ordinal, so the key and its form
     * must match what the ViewModel reads.
     */
    private fun security() =
        kit.koin.get<NestedSettingsViewModel> { parametersOf(SavedStateHandle(mapOf("nestedSettingsType" to NestedSettingsType.Security.ordinal))) }

    /**
     * With the lock off and no secure lock screen set up in the test, the toggle is refused:
     * nothing is stored and an error text is shown.
     */
    @Test fun theLockNeedsASecureLockScreen() {
        lock.screenLockEnabled = false
        val model = security()
        // The Biometric item must come first in the Security list.
        assertEquals(NestedSettingsItemKey.Security.Biometric, model.viewState.value.items.first().key)

        model.changeSwitch(SwitchItemType.FingerprintLock)

        assertFalse(lock.screenLockEnabled)
        assertFalse(model.viewState.value.fingerprintEnabled)
        assertEquals(UiText.ResourceText(R.string.fingerprint_label_lock_screen), model.viewState.value.errorMessage)
    }

    @Test fun turningTheLockOffIsStored() {
        lock.screenLockEnabled = true
        val model = security()

        // The same call that is refused when the lock is off turns it off when it is on.
        model.changeSwitch(SwitchItemType.FingerprintLock)

        assertFalse(lock.screenLockEnabled)
        assertFalse(model.viewState.value.fingerprintEnabled)
    }

    /** Manage account: the single choice list runs the picked action against stubs/backend. */
    private fun manage(key: SingleChoiceItemKey) =
        kit.koin.get<SingleChoiceViewModel> { parametersOf(SavedStateHandle(mapOf("singleChoiceType" to SingleChoiceType.ManageAccount.ordinal))) }
            .also { model ->
                assertEquals(key, model.viewState.value.items.single { it.key == key }.key)
                // single throws unless exactly one item has the key, so a missing or repeated
                // action fails before update runs.
                model.update(key)
            }

    /** The logout the app hands to WorkManager. */
    private fun logout() = WorkManager.getInstance(kit.koin.get<Context>()).getWorkInfosForUniqueWork("logout").get()

    @Test fun deletingTheAccountRemovesItAndLogsOut() {
        kit.signUp("Ann")

        manage(SingleChoiceItemKey.ManageAccount.Delete)

        // Deleting the account must queue the logout work. Only its presence is awaited, not its
        // success.
        kit.await({ logout() }) { it.isNotEmpty() }
        // A forced fetch asks the backend again, and for a deleted account its state must end in
        // Error.
        val profile = runBlocking { kit.koin.get<ProfileRepository>().getMyProfile(true) }
        kit.await({ profile.data.value }) { it is State.Error }
    }

    @Test fun freezingKeepsTheUserSignedIn() {
        kit.signUp("Bea")

        val model = manage(SingleChoiceItemKey.ManageAccount.Freeze)

        // The freeze screen starts through the application, so its shadow is polled until an
        // intent is queued.
        val started = kit.await({ shadowOf(kit.koin.get<Application>()).nextStartedActivity }) { it != null }
        assertEquals(FreezeActivity::class.java.name, started.component?.className)
        assertTrue(model.viewState.value.finish)
        // No logout work is queued, so the user stays signed in.
        assertTrue(logout().isEmpty())
    }
}
