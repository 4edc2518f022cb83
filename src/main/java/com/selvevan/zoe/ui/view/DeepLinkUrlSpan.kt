package com.selvevan.zoe.ui.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.text.style.URLSpan
import android.view.View
import com.selvevan.zoe.ui.DashboardActivity
import io.branch.referral.Defines
import strv.ktools.logW

class DeepLinkUrlSpan(url: String) : URLSpan(url) {
    override fun onClick(widget: View) {
        val url: String = getURL()
        if (url.startsWith("https://telsaren")) {
            val context: Context = widget.context
            try {
                val intent: Intent = DashboardActivity.createIntent(context)
                intent.putExtra(Defines.IntentKeys.ForceNewBranchSession.key, true)
                intent.putExtra("branch", getURL())
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // A missing activity is only logged as a warning, and the tap then does nothing
                // more.
                logW("Activity was not found for intent, ${e.localizedMessage}")
            }
        } else {
            super.onClick(widget)
        }
    }
}
