package com.selvevan.zoe.ui.auth

import com.selvevan.zoe.AccountTestKit
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.ActivityForgotPasswordBinding
import com.selvevan.zoe.ui.auth.email.LogInEmailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Forgot password (job 8) as the login screen opens it: the reset link is asked for, told and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordScreenTest {
    private val account = AccountTestKit()

    @After fun tearDown() {
        account.forgetWorkManager()
        stopKoin()
    }

    @Test fun theLoginScreensForgotPasswordSendsAResetLink() {
        val email = account.signUpByEmail()
        val login = Robolectric.buildActivity(LogInEmailActivity::class.java, LogInEmailActivity.newIntent(account.context, email)).setup().get()
        login.forgotPasswordClick()
        val opened = shadowOf(login).nextStartedActivity
        assertEquals(ForgotPasswordActivity::class.java.name, opened.component!!.className)

        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java, opened).setup().get()
        val binding = activity.getBinding() as ActivityForgotPasswordBinding
        binding.mViewModel!!.email.value = email
        binding.btnSubmit.performClick()

        account.kit.await({ activity.isFinishing }) { it }
        assertEquals(account.context.getString(R.string.password_reset_successful), ShadowToast.getTextOfLatestToast())
    }
}
