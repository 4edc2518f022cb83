package com.selvevan.zoe.ui.freeze

import android.content.Context
import android.content.Intent
import com.selbevan.core.data.FreezeAccountHelper
import com.selbevan.core.model.UserId
import com.selvevan.zoe.model.enums.FreezeState

/**
 * Once the server has frozen the account (settings, manage account), the freeze screen takes the
 * place of the app's screens and shows the account frozen, with the way to unfreeze it; the user
 * id it shows is the stored one.
 */
class FreezeScreenFreezeAccountHelper(private val context: Context) : FreezeAccountHelper {
    override fun freezeAccount(userId: UserId, premium: Boolean) {
        context.startActivity(
            FreezeActivity.newIntent(context, FreezeState.Frozen(premium))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
