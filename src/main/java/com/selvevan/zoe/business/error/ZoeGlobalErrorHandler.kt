/*
 * Routes each CosmicApiError reported through GlobalErrorHandler to a reaction: open the freeze
 * screen for blocked or frozen users, schedule a logout and restart MainActivity on a fresh task
 * for deleted or unauthorized users, show a localized message through MessageProvider, write to
 * the remote logger, or do nothing. Every error first goes to the global-error log wrapper. A
 * single freezeScreenShown flag stops repeated blocked or frozen errors from opening the freeze
 * screen again until consumeBlockedUserError clears it.
 */
package com.selvevan.zoe.business.error

import android.content.Context
import android.content.Intent
import co.telsaren.ui.MainActivity
import com.selbevan.common.network.CosmicApiError
import com.selbevan.common.network.GlobalErrorHandler
import com.selbevan.core.data.LogoutScheduler
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.messages.MessageProvider
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R
import com.selvevan.core.PremiumProvider
import com.selvevan.core.extensions.toDate
import com.selvevan.zoe.business.logger.RemoteLoggerGlobalErrorWrapper
import com.selvevan.zoe.model.enums.FreezeState
import com.selvevan.zoe.ui.freeze.FreezeActivity
import java.util.Date
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ZoeGlobalErrorHandler(
        private val context: Context,
        private val remoteLogger: RemoteLogger,
        private val globalErrorRemoteLogger: RemoteLoggerGlobalErrorWrapper,
        private val messageProvider: MessageProvider,
        private val logoutScheduler: LogoutScheduler,
        private val premiumProvider: PremiumProvider
) : GlobalErrorHandler {

    /**
     * Set by the first BlockedUser or FrozenUser error. While it is true, later errors of either
     * kind open no new freeze screen. Only consumeBlockedUserError clears it.
     */
    private var freezeScreenShown = false

    @OptIn(DelicateCoroutinesApi::class)
    override fun showError(error: CosmicApiError) {
        // Logged before dispatch, so even the ignored errors, such as TimeOut, reach this log.
        globalErrorRemoteLogger.log("Error: $error")
        when (error) {
            is CosmicApiError.LikesLimitError -> {
                // Ignored
            }
            is CosmicApiError.BlockedUser -> {
                if (!freezeScreenShown) {
                    context.startActivity(FreezeActivity.newIntent(context, FreezeState.Blocked(error.userId)))
                }

                // Set even when the screen was already shown, so it stays true until
                // consumeBlockedUserError resets it.
                freezeScreenShown = true
            }
            is CosmicApiError.FrozenUser -> {
                if (!freezeScreenShown) {
                    // The error overwrites the provider's values only when it has them. A null
                    // premium, or an expiration date that toDate cannot turn into a date, keeps
                    // the stored value.
                    error.premium?.let {
                        premiumProvider.active = it
                    }

                    error.expirationDate.toDate()?.time?.let {
                        premiumProvider.expiration = it
                    }

                    // Compares now with the stored discount expiration in milliseconds. If that
                    // time is one second in the past, the result is positive and the discount is
                    // switched off. A future time leaves the discount as it is.
                    val expired = Date().compareTo(Date(premiumProvider.discountExpiration)) > 0

                    if (expired) {
                        premiumProvider.discountActive = false
                    }

                    // Reads premiumProvider.active after the update above, so the freeze screen
                    // gets the premium flag just taken from the error.
                    context.startActivity(FreezeActivity.newIntent(context, FreezeState.Frozen(error.userId, premiumProvider.active)))
                }

                freezeScreenShown = true
            }
            is CosmicApiError.DeletedUser, is CosmicApiError.Unauthorized -> {
                // Runs in GlobalScope rather than a caller's scope. MainActivity starts only after
                // scheduleLogout returns.
                GlobalScope.launch {
                    logoutScheduler.scheduleLogout()

                    val intent = MainActivity.newIntent(context)
                    // NEW_TASK lets an activity start from this Context. Together with CLEAR_TASK
                    // it wipes the existing back stack, so the user cannot go back to the previous
                    // screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    context.startActivity(intent)
                }
            }
            is CosmicApiError.InternalAppError -> {
                remoteLogger.log("Error message: ${error.message}, cause: ${error.cause}")
            }
            is CosmicApiError.EmailTaken -> {
                messageProvider.showMessage(UiText.ResourceText(R.string.email_exists))
            }
            is CosmicApiError.TimeOut, is CosmicApiError.NetworkOffline -> {
                // Ignored
            }
            is CosmicApiError.BlockedDevice -> {
                messageProvider.showMessage(UiText.ResourceText(R.string.error_suspended_device))
            }
            is CosmicApiError.OutOfPowerMessagesError -> {
                messageProvider.showMessage(UiText.ResourceText(R.string.out_of_power_messages))
            }
            is CosmicApiError.InvalidCredentials -> {
                // Ignored
            }
            is CosmicApiError.EmailNotFound -> {
                messageProvider.showMessage(UiText.ResourceText(R.string.email_not_found))
            }
            is CosmicApiError.FacebookPermissionMissing -> {
                messageProvider.showMessage(UiText.ResourceText(R.string.email_and_birthday_are_required_for_facebook_connect))
            }
            is CosmicApiError.Underage -> {
                messageProvider.showMessage(UiText.ResourceText(R.string.sorry_you_need_to_be_18_years_old))
            }
            is CosmicApiError.RestError -> {
                remoteLogger.log("Error type: ${error.type}, message: ${error.message}")
            }
            is CosmicApiError.UnknownError -> {
                // Ignored
            }
            is CosmicApiError.LocationDisabledError -> {
                remoteLogger.log("Location disabled, this should not happen here.")
            }
            is CosmicApiError.MissingProfilePhotoError -> {
                remoteLogger.log("Missing photo, this should not happen here.")
            }
        }
    }

    /**
     * Re-arms the freeze screen, so the next BlockedUser or FrozenUser error opens it again.
     */
    override fun consumeBlockedUserError() {
        freezeScreenShown = false
    }
}
