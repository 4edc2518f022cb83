package com.selvevan.zoe.ui.preferences

import android.content.Context
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.FeatureTestKit
import com.selvevan.zoe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.host.Host

/** Change password (job 58): the settings screen opened as the navigator opens it changes the password on stubs/backend, says so and closes. */
@RunWith(RobolectricTestRunner::class)
class PasswordScreenTest {
    private val kit = FeatureTestKit().also { Host.install() }
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After fun tearDown() = stopKoin()

    @Test fun theNewPasswordIsSavedAndTheScreenCloses() {
        kit.signUp("Ann")

        ActivityScenario.launch<PasswordActivity>(PasswordActivity.newIntent(context)).use { scenario ->
            scenario.onActivity { activity ->
                val model = activity.viewModel.value
                model.continueEnabled.observeForever {}
                model.oldPassword.value = "secret1"
                model.newPassword.value = "secret2"
                model.changePassword()
                kit.await<Boolean>({ activity.isFinishing }) { it }
            }
        }

        assertEquals(context.getString(R.string.password_update_successful), ShadowToast.getTextOfLatestToast())
    }
}
