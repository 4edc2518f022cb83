package com.selvevan.zoe.ui.auth.email

import android.os.Bundle

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.selvevan.zoe.R
import com.selvevan.zoe.extensions.snackBarDependency

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.ActivityLogInEmailBinding
import unnamed.BaseActivity
import unnamed.BaseViewEvent
import unnamed.FeedbackTracker
import unnamed.LogInEmailHandler
import unnamed.LogInEmailViewModel
import unnamed.OnNextStepEvent
import unnamed.StartProfileWizardRouter
import unnamed.observe

class LogInEmailActivity : BaseActivity<LogInEmailViewModel>(R.layout.activity_log_in_email), LogInEmailHandler {

    override val viewModel: LogInEmailViewModel by viewModel()

    private val feedbackTracker: FeedbackTracker by inject()

    override fun initViews() {
        observe(viewModel.events, this::handleEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both casts throw if the binding is another type or if bottomBar's parent is not a
        // CoordinatorLayout.
        val layoutParams = (binding as ActivityLogInEmailBinding).bottomBar.layoutParams as CoordinatorLayout.LayoutParams
        // Keeps the bottom bar clear of snackbars
        layoutParams.behavior = snackBarDependency { (binding as ActivityLogInEmailBinding).bottomBar }
        // This runs on every onCreate, so a recreated activity tracks the screen again.
        feedbackTracker.trackScreen(64)
    }

    private fun handleEvent(event: BaseViewEvent?) {
        when (event) {
            is OnNextStepEvent -> {
                startActivity(StartProfileWizardRouter.createInitialProfileProgressIntent(context = this))
                // Finishing keeps back navigation from returning to the login form once the
                // profile wizard starts.
                finish()
            }
            else -> handleCommonEvent(event)
        }
    }
}
