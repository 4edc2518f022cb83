package com.selvevan.ui.powermessages.send

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.core.EXTRA_PM_MATCH
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Key for the profile extra; writer and reader must use this constant.
 */
internal const val EXTRA_PROFILE = "extra_profile"

/** The screen's view model; Koin hands it the activity's extras as its saved state. */
fun sendPowerMessageViewModel(activity: SendPowerMessageActivity): Lazy<SendPowerMessageViewModel> = activity.viewModel()

/** Shows the send screen; closing it finishes the activity without a result. */
fun setSendPowerMessageContent(activity: SendPowerMessageActivity, model: SendPowerMessageViewModel) =
    activity.setContent {
        ZoeTheme {
            PowerMessageScreen(model = model, onCloseButtonPressed = activity::finish)
        }
    }

/**
 * While the screen is started: a sent message finishes it with RESULT_OK and whether it made a
 * match; an error shows its text and finishes it when the error says so.
 */
fun collectSendingState(activity: SendPowerMessageActivity, model: SendPowerMessageViewModel) {
    activity.lifecycleScope.launch {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.sendingState.filterNotNull().collect { state ->
                when (state) {
                    is SendPowerMessageSendingState.PowerMessageSent -> {
                        activity.setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PM_MATCH, state.match))
                        activity.finish()
                    }
                    is SendPowerMessageSendingState.Error -> {
                        Toast.makeText(activity, state.messageRes, Toast.LENGTH_LONG).show()
                        if (state.shouldFinish) activity.finish()
                    }
                }
            }
        }
    }
}
