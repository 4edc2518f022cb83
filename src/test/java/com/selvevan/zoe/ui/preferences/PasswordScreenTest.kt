/*
 * Opens PasswordActivity through ActivityScenario for a signed-up user and drives it against
 * stubs/backend. The first test sets both passwords on the view model, calls changePassword and
 * waits for the screen to finish, then checks that both fields mask their text and that the
 * success toast was shown. The second taps the reset button, confirms the "reset_password" dialog
 * and expects ResetPasswordSuccessActivity to be started as the screen finishes. viewWith finds
 * views by their exact text.
 */
package com.selvevan.zoe.ui.preferences

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.FeatureTestKit
import com.selvevan.zoe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.host.Host

/** Change password: the settings screen opened as the navigator opens it changes the password on stubs/backend, says so and closes; its reset button sends a reset link. */
@RunWith(RobolectricTestRunner::class)
class PasswordScreenTest {
    private val kit = FeatureTestKit().also { Host.install() }
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After fun tearDown() = stopKoin()

    @Test fun theNewPasswordIsSavedAndTheScreenCloses() {
        kit.signUp("Ann")

        // use closes the scenario at the end of the block, so the toast is checked after the
        // activity is gone.
        ActivityScenario.launch<PasswordActivity>(PasswordActivity.newIntent(context)).use { scenario ->
            scenario.onActivity { activity ->
                val model = activity.viewModel.value
                // continueEnabled is kept observed while the fields are set and changePassword
                // runs.
                model.continueEnabled.observeForever {}
                model.oldPassword.value = "secret1"
                model.newPassword.value = "secret2"
                model.changePassword()
                // Waits until the change has gone through and the screen is finishing.
                kit.await<Boolean>({ activity.isFinishing }) { it }
                // Both passwords, as the fields show them, are dots.
                listOf("secret1", "secret2").forEach { assertTrue((viewWith(activity.window.decorView, it) as TextView).transformationMethod is PasswordTransformationMethod) }
            }
        }

        // The latest toast must be the success message.
        assertEquals(context.getString(R.string.password_update_successful), ShadowToast.getTextOfLatestToast())
    }

    @Test fun theResetButtonAsksThenSendsAResetLink() {
        kit.signUp("Ann")

        ActivityScenario.launch<PasswordActivity>(PasswordActivity.newIntent(context)).use { scenario ->
            scenario.onActivity { activity ->
                viewWith(activity.window.decorView, context.getString(R.string.reset_password))!!.performClick()
                // The looper is drained so the dialog fragment is attached and its dialog shown
                // before it is looked up by tag.
                shadowOf(Looper.getMainLooper()).idle()
                val dialog = (activity.supportFragmentManager.findFragmentByTag("reset_password") as DialogFragment).dialog as AlertDialog
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                // Confirming must finish the password screen and start the reset success screen.
                kit.await<Boolean>({ activity.isFinishing }) { it }
                assertEquals(ResetPasswordSuccessActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            }
        }
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly; other
     * leaf views and a tree without a match give null.
     */
    private fun viewWith(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWith(view.getChildAt(it), text) }
        else -> null
    }
}
