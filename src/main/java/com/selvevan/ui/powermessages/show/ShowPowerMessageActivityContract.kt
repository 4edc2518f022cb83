/*
 * Holds the keys for the result extras and a helper that launches the show screen through the
 * ShowPowerMessage contract, passing the parsed result to a callback.
 */
package com.selvevan.ui.powermessages.show

import androidx.activity.ComponentActivity
import com.selbevan.core.model.contract.powermessage.ShowPowerMessageResult
import com.selvevan.core.launchContractWithResult

const val RESULT_ACTION = "result_action"
const val RESULT_USER_ID = "result_user_id"
/**
 * Equals the -1 that parseResult returns for a missing or cancelled id.
 */
const val UNDEFINED_USER_ID = -1L

fun ComponentActivity.showPowerMessageWithResult(
    input: ShowPowerMessageRequest,
    onActivityResult: (ShowPowerMessageResult) -> Unit
) {
    launchContractWithResult(
        input = input,
        contract = ShowPowerMessage(),
        onResult = onActivityResult
    )
}
