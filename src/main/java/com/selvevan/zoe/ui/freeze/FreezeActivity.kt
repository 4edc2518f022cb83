package com.selvevan.zoe.ui.freeze

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.selvevan.zoe.R
import com.selvevan.zoe.ui.DashboardActivity

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import unnamed.AccountFreezeStatus
import unnamed.ActivityFreezeBinding
import unnamed.BaseActivity
import unnamed.BaseViewEvent
import unnamed.EmailResolver
import unnamed.FeedbackScreen
import unnamed.FeedbackTracker
import unnamed.FreezeState
import unnamed.FreezeStatusData
import unnamed.FreezeViewModel
import unnamed.InheritingFreezeStatus
import unnamed.PremiumResolver
import unnamed.UserIdResolver
import unnamed.getIdRemovedAccount
import unnamed.observe

class FreezeActivity : BaseActivity<FreezeViewModel>(R.layout.activity_freeze) {

    override val viewModel: FreezeViewModel by viewModel()

    private val userIdResolver: UserIdResolver by inject { parametersOf(this) }
    private val emailResolver: EmailResolver by inject { parametersOf(this) }
    private val premiumResolver: PremiumResolver by inject { parametersOf(this) }
    private val feedbackTracker: FeedbackTracker by inject()

    override fun initViews() {
        observe(viewModel.events, ::handleEvent)
        observe(viewModel.settings.premiumLiveData) { premiumResolver.freeze(it) }
    }

    private fun handleEvent(event: BaseViewEvent) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Blocked prefers its own user id but falls back to the stored one when that id is null or
        // not an integer; for example, "12a" gives settings.userId. The when has no else, so every
        // new FreezeState must be handled here.
        val freezeStatusData: FreezeStatusData = when (viewModel.freezeState) {
            is FreezeState.Blocked -> AccountFreezeStatus(
                    (viewModel.freezeState as FreezeState.Blocked).userId?.toIntOrNull() ?: viewModel.settings.userId,
                    { emailResolver.contactSupport() }
            )
            FreezeState.Inheriting -> InheritingFreezeStatus(
                    { emailResolver.contactSupport() },
                    { userIdResolver.inheritance() }
            )
            is FreezeState.Frozen -> AccountFreezeStatus(
                    viewModel.settings.userId,
                    (viewModel.freezeState as FreezeState.Frozen).premium == true,
                    { userIdResolver.unFreeze() },
                    { premiumResolver.resolve() }
            )
        }
        (binding as ActivityFreezeBinding).setFreezeStatus(freezeStatusData)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only request 201 with RESULT_OK leaves this screen: the dashboard opens and finish()
            // drops the freeze screen from the back stack. A cancelled 201 keeps it shown.
            201 -> if (resultCode == Activity.RESULT_OK) {
                startActivity(DashboardActivity.createIntent(context = this))
                finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun createEmailIntent() = Intent(Intent.ACTION_SEND).apply {
        // This MIME type narrows the share chooser to email clients.
        type = "message/rfc822"
        putExtra(Intent.EXTRA_EMAIL, arrayOf(viewModel.repository.supportEmail))
        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.blocked_account_email_subject, viewModel.settings.userId))
    }

    companion object {
        /**
         * Feedback is logged only for user taps, but the freeze state is requested again in both
         * cases.
         */
        fun refreshFreezeState(activity: FreezeActivity, userTriggered: Boolean) {
            if (userTriggered) {
                activity.feedbackTracker.trackFeedbackTap(FeedbackScreen.FREEZE_ACCOUNT)
            }
            activity.viewModel.observeFreezeState(userTriggered, activity.getIdRemovedAccount())
        }
    }
}
