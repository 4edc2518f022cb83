/*
 * Robolectric tests of the forgot-password screen, built with Robolectric.buildActivity and its
 * setup, on a fresh AccountTestKit per test. One test goes through the login screen: it finds the
 * forgot-password link by its text, clicks it, and builds the new screen from the intent the login
 * screen started. That screen's view model is filled directly, and submit is clicked. Success is
 * seen as a finishing activity plus a toast; failure is seen as the not-found text appearing
 * somewhere in the window while the activity stays.
 */
package com.selvevan.zoe.ui.auth

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvevan.zoe.AccountTestKit
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.ActivityForgotPasswordBinding
import com.selvevan.zoe.ui.auth.email.LogInEmailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.UUID

/** Forgot password as the login screen opens it: the reset link is asked for, told and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordScreenTest {
    /**
     * Created with the test instance, so each test gets its own account kit.
     */
    private val account = AccountTestKit()

    /**
     * WorkManager is forgotten before Koin stops.
     */
    @After fun tearDown() {
        account.forgetWorkManager()
        stopKoin()
    }

    @Test fun theLoginScreensForgotPasswordSendsAResetLink() {
        val email = account.signUpByEmail()
        // setup takes the login activity through create, start and resume, so its views exist
        // before they are searched.
        val login = Robolectric.buildActivity(LogInEmailActivity::class.java, LogInEmailActivity.newIntent(account.context, email)).setup().get()
        // The !! fails the test if no TextView shows exactly the forgot-password text.
        viewWith(login.window.decorView, account.context.getString(R.string.forgot_password))!!.performClick()
        // nextStartedActivity removes the intent from the shadow's queue; only the class and the
        // intent itself are checked.
        val opened = shadowOf(login).nextStartedActivity
        assertEquals(ForgotPasswordActivity::class.java.name, opened.component!!.className)

        // Built from the captured intent, so the screen gets whatever extras the login screen put
        // there.
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java, opened).setup().get()
        val binding = activity.getBinding() as ActivityForgotPasswordBinding
        // Setting the view model's email directly bypasses typing into the field.
        binding.mViewModel!!.email.value = email
        binding.btnSubmit.performClick()

        // The screen closes only after the reset is sent; the toast is read after that.
        account.kit.await({ activity.isFinishing }) { it }
        assertEquals(account.context.getString(R.string.password_reset_successful), ShadowToast.getTextOfLatestToast())
    }

    @Test fun anUnknownEmailIsToldAndTheScreenStays() {
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java, ForgotPasswordActivity.newIntent(account.context)).setup().get()
        val binding = activity.getBinding() as ActivityForgotPasswordBinding
        // A random address that was never signed up.
        binding.mViewModel!!.email.value = "${UUID.randomUUID()}@example.com"
        binding.btnSubmit.performClick()

        // The error handler shows the server's not-found answer in a snackbar.
        val message = account.context.getString(R.string.email_not_found)
        // Polls the window's texts until the not-found message is among them; the snackbar text
        // appears there too.
        account.kit.await({ texts(activity.window.decorView) }) { message in it }
        assertFalse(activity.isFinishing)
    }

    /**
     * Depth-first search that returns the first match in child order; TextView subclasses such as
     * buttons match as well, and other leaf views yield null.
     */
    private fun viewWith(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWith(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Collects every TextView's text in the tree without checking visibility, so hidden views
     * count too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
