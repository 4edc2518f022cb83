package com.selvevan.zoe.ui.auth.email

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lanrovia.FraudEngine.Email
import com.lanrovia.FraudEngine.LanroVia
import com.lanrovia.FraudEngine.Requests.EmailRequest
import com.selbevan.core.extension.deviceId
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.featureflags.FeatureFlags
import com.selvevan.core.Navigator
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.ActivityLogInEmailBinding
import com.selvevan.zoe.extensions.bind
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.model.enums.FreezeState
import com.selvevan.zoe.ui.auth.ForgotPasswordActivity
import com.selvevan.zoe.ui.base.ZoeActivity
import com.selvevan.zoe.ui.freeze.FreezeActivity

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import strv.ktools.logD
import strv.ktools.logE

class LogInEmailActivity : ZoeActivity<LogInEmailViewModel, ActivityLogInEmailBinding>(R.layout.activity_log_in_email), LogInEmailView {

    override val viewModel: LogInEmailViewModel by viewModel()

    private val navigator: Navigator by inject { parametersOf(this) }
    private val remoteLogger: RemoteLogger by inject()
    private val featureFlags: FeatureFlags by inject()

    override fun observe() {
        bind(viewModel.events, this::handleEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An email handed over by the caller (an existing account found at sign-up) fills the form.
        intent.getStringExtra(EXTRA_EMAIL)?.let { viewModel.email.value = it }
    }

    override fun logIn() {
        with(viewModel) { logIn(false, deviceId().value) }
    }

    override fun forgotPasswordClick() {
        startActivity(ForgotPasswordActivity.newIntent(this))
    }

    private fun handleEvent(event: LogInEmailViewModel.LogInEvents?) {
        when (event) {
            is LogInEmailViewModel.LogInEvents.LogInSuccess -> {
                // The LanroVia fraud check runs only when the remote flag
                // android_ip_quality_score_enabled is on: the engine scores the login email and its
                // fraud score is logged. Navigation does not wait for it.
                if (featureFlags.lanroViaEnabled) {
                    LanroVia.getInstance().setActivity(this)
                    Email.performFraudCheck(EmailRequest(viewModel.email.value)) { logD("IPQuality result: ${it.fraudScore}") }
                }
                navigator.navigateToSwiping()
                // Finishing keeps back navigation from returning to the login form once the
                // app opens.
                finish()
            }
            is LogInEmailViewModel.LogInEvents.LogInError -> handleError(event.zoeApiError)
            else -> Unit
        }
    }

    // Blocked and frozen users go to the freeze screen; a REST error of the suspended-device type gets
    // its own message and any other shows invalid credentials; both are logged with type and message.
    private fun handleError(error: ZoeApiError) {
        when (error) {
            is ZoeApiError.BlockedUser -> startActivity(FreezeActivity.newIntent(this, FreezeState.Blocked))
            is ZoeApiError.FrozenUser -> startActivity(FreezeActivity.newIntent(this, FreezeState.Frozen(error.premium?.isPremium)))
            is ZoeApiError.NetworkOffline -> snackbar(R.string.network_offline)
            is ZoeApiError.TimeOut -> snackbar(R.string.network_timeout)
            is ZoeApiError.RestError -> {
                snackbar(if (error.type == "E_SUSPENDED_DEVICE") R.string.error_suspended_device else R.string.invalid_credentials)
                remoteLogger.log("Rest error type: ${error.type}, message: ${error.message}")
            }
            is ZoeApiError.UnknownError -> {
                remoteLogger.log("Error code: ${error.code}, message: ${error.message}")
                snackbar(error.message)
            }
            else -> logE("This should not happen. Error: $error")
        }
    }

    companion object {
        private const val EXTRA_EMAIL = "email"

        @JvmStatic
        fun newIntent(context: Context, email: String?): Intent =
            Intent(context, LogInEmailActivity::class.java).putExtra(EXTRA_EMAIL, email)
    }
}
