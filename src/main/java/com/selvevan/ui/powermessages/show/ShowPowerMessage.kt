/*
 * Turns a show request into the launch intent for the power message screen and reads that screen's
 * result back into a user id and an action.
 */
package com.selvevan.ui.powermessages.show

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.CallSuper
import com.selbevan.core.model.UserId
import com.selbevan.core.model.contract.powermessage.ShowPowerMessageAction
import com.selbevan.core.model.contract.powermessage.ShowPowerMessageResult

class ShowPowerMessage : ActivityResultContract<ShowPowerMessageRequest, ShowPowerMessageResult>() {

    @CallSuper
    override fun createIntent(context: Context, input: ShowPowerMessageRequest): Intent =
        newIntent(
            context,
            userId = input.userId,
            received = input.received,
            declined = input.declined,
            origin = input.origin,
            relationToMe = input.relationToMe
        )

    @CallSuper
    override fun parseResult(resultCode: Int, intent: Intent?): ShowPowerMessageResult {
        // A missing intent, missing extras or missing key all yield -1, the same id a non-OK
        // result returns.
        val userId = UserId(intent?.extras?.getLong(RESULT_USER_ID, -1L) ?: -1L)
        val action = intent?.extras?.let {
            // getInt gives 0 for a missing key, so the first enum value is picked; only a negative
            // index maps to None.
            val idx = it.getInt(RESULT_ACTION)
            if (idx >= 0) ShowPowerMessageAction.values()[idx] else ShowPowerMessageAction.None
        } ?: ShowPowerMessageAction.None
        // Any code other than RESULT_OK, such as a cancel, drops the parsed extras and returns id
        // -1 with None.
        return when (resultCode) {
            Activity.RESULT_OK -> ShowPowerMessageResult(userId, action)
            else -> ShowPowerMessageResult(UserId(-1L), ShowPowerMessageAction.None)
        }
    }
}
