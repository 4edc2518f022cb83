/*
 * Turns a ZoeApiError into a visible reaction on the given activity. Blocked and frozen users are
 * sent to the freeze screen. Offline, timeout and known REST error types show a fixed string
 * resource. Unknown failures are logged remotely before a message is shown. Messages appear as a
 * toast or a snackbar, as the caller's flag chooses, except the love-keys limit, which is always a
 * toast. Spotify and Instagram errors get no reaction here.
 */
package com.selvevan.zoe.model

import com.selvevan.zoe.R
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.model.enums.FreezeState
import com.selvevan.zoe.ui.base.ZoeActivity
import com.selvevan.zoe.ui.freeze.FreezeActivity

class ErrorDelegate(private val activity: ZoeActivity<*, *>, private val remoteLogger: RemoteLogger) {

    /**
     * isToast defaults to false, so callers get a snackbar unless they ask for a toast.
     */
    fun resolveError(error: ZoeApiError, isToast: Boolean = false) {
        when (error) {
            is ZoeApiError.BlockedUser -> activity.startActivity(FreezeActivity.newIntent(activity, FreezeState.Blocked))
            is ZoeApiError.FrozenUser -> activity.startActivity(FreezeActivity.newIntent(activity, FreezeState.Frozen(error.premium?.isPremium)))
            is ZoeApiError.NetworkOffline -> showErrorMessage(R.string.network_offline, isToast)
            is ZoeApiError.TimeOut -> showErrorMessage(R.string.network_timeout, isToast)
            is ZoeApiError.UnknownError -> {
                // Unknown errors keep the server's own message, which is both logged and shown
                // unchanged instead of being mapped to a resource.
                remoteLogger.log("Error code: ${error.code}, message: ${error.message}")
                val errorMessage = error.message
                if (isToast) activity.toast(errorMessage) else activity.snackbar(errorMessage)
            }
            is ZoeApiError.RestError -> when (error.type) {
                "E_INSTAGRAM_PRIVATE_PROFILE" -> showErrorMessage(R.string.error_instagram_private_profile, isToast)
                "E_SUSPENDED_DEVICE" -> showErrorMessage(R.string.error_suspended_device, isToast)
                "E_LOVE_KEYS_LIMIT" -> showErrorMessage(R.string.out_of_power_messages, true)
                "E_EMAIL_ALREADY_EXISTS" -> showErrorMessage(R.string.email_exists, isToast)
                "E_NOT_FOUND" -> showErrorMessage(R.string.email_not_found, isToast)
                "E_UNAUTHORIZED" -> showErrorMessage(R.string.sorry_you_were_not_authorized, isToast)
                // The welcome screen opens its underage screen itself (it is no ZoeActivity), so
                // here only a message is shown.
                "E_USER_UNDERAGE" -> showErrorMessage(R.string.sorry_you_need_to_be_18_years_old, isToast)
                "E_FB_PERMISSION" -> showErrorMessage(R.string.email_and_birthday_are_required_for_facebook_connect, isToast)
                else -> {
                    // Unrecognised REST types are logged and fall back to the generic error
                    // string.
                    remoteLogger.log("Error type: ${error.type}, message: ${error.message}")
                    showErrorMessage(R.string.error_message, isToast)
                }
            }
            is ZoeApiError.SpotifyError -> Unit
            is ZoeApiError.InstagramError -> Unit
        }
    }

    /**
     * Takes a string resource id, while the UnknownError branch passes a String instead.
     */
    private fun showErrorMessage(errorMessage: Int, isToast: Boolean) {
        if (isToast) activity.toast(errorMessage) else activity.snackbar(errorMessage)
    }
}
