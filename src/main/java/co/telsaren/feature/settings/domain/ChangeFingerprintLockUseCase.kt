/*
 * Toggles the app's screen-lock protection, reading the argument as the current state: true turns
 * protection off, false tries to turn it on. Turning it on needs a secure device lock screen and
 * then registration through the helper. Only a Right result saves the enabled flag, while Left
 * asks the user to authenticate first.
 */
package co.telsaren.feature.settings.domain

import android.annotation.SuppressLint
import co.telsaren.core.security.ScreenLockDataSource
import co.telsaren.core.security.ScreenLockHelper
import com.selbevan.core.Either
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker

@SuppressLint("NewApi")
class ChangeFingerprintLockUseCase(
    private val screenLockHelper: ScreenLockHelper,
    private val screenLockDataSource: ScreenLockDataSource,
    private val eventTracker: EventTracker,
) {

    operator fun invoke(enabled: Boolean): FingerprintLockStatus {
        // The tracked value is the requested new state, which is the inverse of the argument.
        eventTracker.trackEvent(AnalyticsEvent.SettingsLockAppProtection(enabled.not()))
        return if (enabled) {
            screenLockHelper.unregisterScreenLock()
            screenLockDataSource.screenLockEnabled = false
            FingerprintLockStatus.Disabled
        } else {
            if (screenLockHelper.hasSetupSecureLockScreen().not()) {
                return FingerprintLockStatus.DisabledSettings
            }

            when (screenLockHelper.registerScreenLock()) {
                is Either.Left -> {
                    FingerprintLockStatus.AuthenticationRequired
                }

                is Either.Right -> {
                    screenLockDataSource.screenLockEnabled = true
                    FingerprintLockStatus.Enabled
                }

                // Registration gave no result
                null -> FingerprintLockStatus.Disabled
            }
        }
    }
}
