/*
 * Applies one premium privacy toggle to the account and then records a matching analytics event.
 * The item type selects which account setting changes, and the event is tracked only after the
 * suspending repository call returns.
 */
package co.telsaren.feature.settings.domain

import com.selbevan.core.data.AccountRepository
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.compose.settings.PremiumItemType

class ChangeIncognitoModeUseCase(
    private val accountRepository: AccountRepository,
    private val eventTracker: EventTracker,
) {

    suspend operator fun invoke(type: PremiumItemType, enabled: Boolean) {

        // If a repository call throws, the tracking line in that branch is never reached.
        when (type) {
            PremiumItemType.InvisibleMode -> {
                accountRepository.changePrivateMode(enabled)
                eventTracker.trackEvent(AnalyticsEvent.SettingsPrivateMode(enabled))
            }

            PremiumItemType.HiddenAge -> {
                accountRepository.hideAge(enabled)
                eventTracker.trackEvent(AnalyticsEvent.SettingsHideAge(enabled))
            }

            PremiumItemType.HiddenDistance -> {
                accountRepository.hideDistance(enabled)
                eventTracker.trackEvent(AnalyticsEvent.SettingsHideDistance(enabled))
            }
        }
    }
}
