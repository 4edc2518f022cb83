/*
 * Checks screen-lock authorization whenever an observed lifecycle reaches ON_START, and opens the
 * system credential screen on request. The check runs only on API 23 and later, only when the
 * screen lock is enabled in preferences, and only when the helper has a crypto object. If the
 * helper's result is an error, true is published on authorizedEvent. requestDeviceCredential
 * starts the confirm-credential intent from the given host, using the helper's localized title and
 * description strings.
 */
package com.selvevan.zoe.business

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import androidx.fragment.app.l
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.selvevan.zoe.R
import strv.ktools.EventLiveData
import strv.ktools.logD
import unnamed.AuthorizeResult
import unnamed.Preferences
import unnamed.ScreenLockHelper

class ScreenLockAuthenticator(
    val preferences: Preferences,
    val screenLockHelper: ScreenLockHelper,
) : LifecycleObserver {

    /**
     * Only the error branch of onStart publishes, and it always publishes true; a successful
     * result is just logged.
     */
    val authorizedEvent = EventLiveData<Boolean>()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (preferences.isScreenLockEnabled) {
                // A null crypto object skips the check, so no event is published.
                screenLockHelper.cryptoObject?.let {
                    when (val authorizeResult = screenLockHelper.generateAuthorizeResult(it)) {
                        is AuthorizeResult.ErrorResult -> {
                            authorizedEvent.publish(true)
                        }
                        is AuthorizeResult.SuccessResult -> {
                            logD("User is authorized")
                        }
                    } as? AuthorizeResult.SuccessResult
                }

            }
        }
    }

    fun requestDeviceCredential(host: l) {
        val keyguardManager = screenLockHelper.context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // 26 is the request code of the device credential confirmation
        host.startActivityForResult(
            keyguardManager.createConfirmDeviceCredentialIntent(
                screenLockHelper.resourceManager.strings[R.string.fingerprint_label_title],
                screenLockHelper.resourceManager.strings[R.string.fingerprint_label_description]
            ), 26
        )
    }
}
