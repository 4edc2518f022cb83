package com.selvevan.zoe.ui.auth.email

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.lanrovia.FraudEngine.LanroVia
import com.selvevan.zoe.AccountTestKit
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.model.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.lanrovia.LanroViaStandIn

/** Log in with e-mail: ZoeNavigator's LogInEmailActivity.newIntent(activity, email) against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class LogInEmailTest {
    @After fun tearDown() {
        LanroVia.getInstance().setActivity(null)
        account.forgetWorkManager()
        stopKoin()
    }

    private val account = AccountTestKit()
    private val preferences: Preferences = account.kit.koin.get()

    init {
        // A login runs the fraud check (the remote flag is on): the fraud server's stand-in answers it.
        LanroViaStandIn.start("app-key")
        LanroVia.getInstance().setAPIKey("app-key")
    }

    private fun logIn(email: String, password: String): LogInEmailActivity {
        val activity = Robolectric.buildActivity(LogInEmailActivity::class.java, LogInEmailActivity.newIntent(account.context, email)).setup().get()
        val model = activity.binding.mViewModel!!
        // The caller's email fills the form; the button waits for a valid password, typed into the field that asks for it, which shows it as dots.
        assertEquals(email, model.email.value)
        assertEquals(false, model.formValid.value)
        val field = fieldHinted(activity.binding.root, account.context.getString(R.string.password))!!
        field.setText(password)
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
        assertEquals(true, model.formValid.value)
        activity.logIn()
        return activity
    }

    @Test fun aSignedUpUserLogsInAndTheAppOpens() {
        val activity = logIn(account.signUpByEmail(), "secret1")

        account.kit.await({ shadowOf(activity).peekNextStartedActivity()?.component?.className }) { it == DashboardActivity::class.java.name }
        assertTrue(activity.isFinishing)
        assertNotNull(preferences.accessToken)
    }

    /** Fraud check at login: the fraud engine scores the login email against the fraud server, and the score is logged. */
    @Test fun theFraudCheckScoresTheLogInEmail() {
        logIn(account.signUpByEmail(), "secret1")

        account.kit.await({ ShadowLog.getLogs().map { it.msg } }) { logs -> logs.any { it.startsWith("IPQuality result: 25.0") } }
    }

    @Test fun aFailedLogInIsShownAndTheStoredUserIsDropped() {
        val activity = logIn(account.signUpByEmail(), "secret2")

        // The error shows in a snackbar; the form stays and nobody is signed in.
        account.kit.await({ shownTexts(activity.window.decorView).size }) { it > shownTexts(activity.binding.root).size }
        assertFalse(activity.isFinishing)
        assertNull(preferences.accessToken)
        assertEquals(false, activity.binding.mViewModel!!.progress.value)
    }

    private fun fieldHinted(view: View, hint: String): EditText? = when (view) {
        is EditText -> view.takeIf { it.hint?.toString() == hint }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { fieldHinted(view.getChildAt(it), hint) }
        else -> null
    }

    private fun shownTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
