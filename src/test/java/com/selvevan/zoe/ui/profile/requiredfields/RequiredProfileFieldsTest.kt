/*
 * Opens RequiredProfileFieldsActivity through its own newIntent, with flags for which fields are
 * missing, and drives its view model. One test saves a name, then expects DashboardActivity to
 * start, the activity to finish and a fresh profile fetch to carry the new name. The other gives a
 * birthday five years back and expects the Forbidden error. Saving then keeps no birthday and
 * stays on the birthday screen. The second test opens the screen without signing anyone up.
 */
package com.selvevan.zoe.ui.profile.requiredfields

import androidx.compose.ui.text.input.TextFieldValue
import co.telsaren.feature.FeatureTestKit
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.model.State
import com.selvevan.zoe.ui.DashboardActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** Required profile fields after login against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class RequiredProfileFieldsTest {
    @After fun tearDown() = stopKoin()

    private val kit = FeatureTestKit()

    /** Opened as the app opens it after a login that lacks these fields. */
    private fun open(requireName: Boolean, requireBirthday: Boolean): RequiredProfileFieldsActivity {
        Host.install()
        val intent = RequiredProfileFieldsActivity.newIntent(kit.koin.get(), requireName, requireBirthday)
        return Robolectric.buildActivity(RequiredProfileFieldsActivity::class.java, intent).setup().get()
    }

    @Test fun aMissingNameIsSavedAndTheDashboardOpens() {
        kit.signUp("Bob")
        val activity = open(requireName = true, requireBirthday = false)
        // With only requireName set, the first screen is Name.
        assertEquals(RequiredProfileFieldsScreen.Name, activity.viewModel.viewState.value.screen)

        activity.viewModel.onNameChange(TextFieldValue("Ann"))
        activity.viewModel.saveName()

        // peekNextStartedActivity leaves the intent queued; the wait rereads the class name until
        // it is DashboardActivity's.
        kit.await({ shadowOf(activity).peekNextStartedActivity()?.component?.className }) { it == DashboardActivity::class.java.name }
        assertTrue(activity.isFinishing)
        // The server keeps the new name: a fresh fetch of my profile carries it.
        val mine = runBlocking { kit.koin.get<ProfileRepository>().getMyProfile(true) }
        // Waits past loading states until a Success carries the name Ann.
        kit.await({ mine.data.value }) { it is State.Success && it.responseData?.name?.value == "Ann" }
    }

    @Test fun aBirthdayUnderAgeIsRefusedAndNotKept() {
        val activity = open(requireName = false, requireBirthday = true)
        val model = activity.viewModel
        // 5 × 365 × 24 × 3600 × 1000 = 157,680,000,000 ms, about five years without leap days. The
        // 5L keeps the product a Long, beyond Int's range.
        val child = java.util.Date(System.currentTimeMillis() - 5L * 365 * 24 * 3600 * 1000)

        // validateBirthday returns the error type directly, without saving.
        assertEquals(co.telsaren.feature.auth.signup.SignUpTextInputErrorType.Forbidden, model.validateBirthday(child))
        // Saving is tried anyway; the checks below show it kept nothing and did not move on.
        model.saveBirthday()

        assertEquals(null, model.viewState.value.birthday)
        assertEquals(RequiredProfileFieldsScreen.Birthday, model.viewState.value.screen)
    }
}
