/*
 * Shows the account's freeze status and the actions each status allows. The view model's freeze
 * state picks what the screen shows first. Button callbacks built here call back into this
 * activity, which forwards freeze, unfreeze and delete requests to the view model together with
 * the device id. Results come back through the view model's events, which redraw the status, move
 * on to the swiping screen, show an error or restart the app. Support mail and the paywall are
 * also opened from this screen.
 */
package com.selvevan.zoe.ui.freeze

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.selbevan.core.extension.deviceId
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.core.ApplicationProperties
import com.selvevan.core.Navigator
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.ActivityFreezeBinding
import com.selvevan.zoe.extensions.bind
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.model.entity.view.EmptyView
import com.selvevan.zoe.model.enums.FreezeState
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.base.ZoeActivity

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import strv.ktools.logE

class FreezeActivity : ZoeActivity<FreezeViewModel, ActivityFreezeBinding>(R.layout.activity_freeze), FreezeView {

    override val viewModel: FreezeViewModel by viewModel()

    private val preferences: Preferences by inject()
    private val applicationProperties: ApplicationProperties by inject()
    private val navigator: Navigator by inject { parametersOf(this) }
    private val feedbackTracker: EventTracker by inject()

    override fun observe() {
        bind(viewModel.events, ::handleEvent)
    }

    // A frozen account shows the frozen state, an unfrozen one goes back into the app; a deleted
    // account is logged out and the app starts again.
    private fun handleEvent(event: FreezeEvent) {
        when (event) {
            is FreezeEvent.FreezeSuccess -> if (event.freeze) {
                // Frozen(null) has no premium flag, so freezeStatusData turns it into a
                // non-premium Frozen view, because null == true is false.
                binding.setItem(freezeStatusData(FreezeState.Frozen(null)))
            } else {
                navigator.navigateToSwiping()
                finish()
            }
            is FreezeEvent.ApiError -> (event.zoeApiError as? ZoeApiError.RestError)?.let { snackbar(it.message) }
                ?: snackbar(if (event.zoeApiError is ZoeApiError.NetworkOffline) R.string.network_offline else R.string.error_message)
            // The app is restarted instead of only finishing this screen, so no screen from the
            // deleted session stays on the back stack.
            FreezeEvent.LogOut -> navigator.restartApp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first render comes from the view model's state. Later FreezeSuccess events replace
        // it through handleEvent.
        binding.setItem(freezeStatusData(viewModel.freezeState))
    }

    // Blocked and Frozen show the stored user id. The when has no else, so every new FreezeState
    // must be handled here.
    private fun freezeStatusData(freezeState: FreezeState): EmptyView.Freeze = when (freezeState) {
        // Normal is the only state that offers freezing and deleting. The two lambdas defer the
        // calls until the user taps.
        FreezeState.Normal -> EmptyView.Freeze.Normal({ freezeAccount() }, { deleteAccount() })
        // The user id is shown so the user can quote it to support, and the same id goes into the
        // support mail subject.
        FreezeState.Blocked -> EmptyView.Freeze.Blocked(preferences.userId, { contactSupport() })
        is FreezeState.Frozen -> EmptyView.Freeze.Frozen(
                preferences.userId,
                freezeState.premium == true,
                { goPremium() },
                { unfreezeAccount() }
        )
    }

    override fun contactSupport() {
        try {
            // Without the try, a device with no app that can handle the chooser would crash here.
            // Instead the error is only logged and nothing is shown to the user.
            startActivity(Intent.createChooser(createEmailIntent(), getString(R.string.contact_support)))
        } catch (e: ActivityNotFoundException) {
            logE(e.localizedMessage ?: e.toString())
        }
    }

    override fun deleteAccount() {
        // Deletion runs only from the positive button, and the analytics event is tracked just
        // before the request. Cancel dismisses the dialog without doing anything.
        AlertDialog.Builder(this)
                .setTitle(R.string.are_you_sure)
                .setMessage(R.string.delete_account_subtitle)
                .setPositiveButton(R.string.delete) { _, _ ->
                    feedbackTracker.trackEvent(AnalyticsEvent.SettingsAccountDeleted(null))
                    viewModel.deleteAccount(deviceId().value)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    override fun freezeAccount() {
        feedbackTracker.trackEvent(AnalyticsEvent.SettingsFreezeAccount)
        // true asks to freeze the account. unfreezeAccount sends false with the same device id and
        // tracks no event.
        viewModel.freezeAccount(true, deviceId().value)
    }

    override fun unfreezeAccount() {
        viewModel.freezeAccount(false, deviceId().value)
    }

    // Only a paywall closed with RESULT_OK leaves this screen: the dashboard opens and finish() drops
    // the freeze screen from the back stack. A cancelled paywall keeps it shown.
    override fun goPremium() {
        navigator.navigateToPaywall(AnalyticsEvent.PremiumScreenOpen.Origin.Settings) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                startActivity(DashboardActivity.createIntent(this))
                finish()
            }
        }
    }

    fun createEmailIntent() = Intent(Intent.ACTION_SEND).apply {
        // The message/rfc822 type asks for apps that send mail. EXTRA_EMAIL expects an array of
        // addresses, which is why the single help address is wrapped in arrayOf.
        type = "message/rfc822"
        putExtra(Intent.EXTRA_EMAIL, arrayOf(applicationProperties.helpMail))
        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.blocked_account_email_subject, preferences.userId))
    }

    companion object {
        /**
         * This key is written by newIntent. Passing the FreezeState to putExtra only compiles
         * because it is Serializable or Parcelable.
         */
        private const val EXTRA_FREEZE_STATE = "freeze_state"

        /** The state travels as the view model's saved state ("freeze_state"). */
        @JvmStatic
        fun newIntent(context: Context, state: FreezeState): Intent =
            Intent(context, FreezeActivity::class.java).putExtra(EXTRA_FREEZE_STATE, state)
    }
}
