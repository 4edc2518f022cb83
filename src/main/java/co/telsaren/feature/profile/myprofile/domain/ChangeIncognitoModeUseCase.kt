/*
 * Applies a premium privacy toggle: the item type picks which account setting changes, then the
 * same flag is sent in a matching analytics event.
 */
package co.telsaren.feature.profile.myprofile.domain

import com.selbevan.core.data.AccountRepository
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.compose.settings.PremiumItemType

class ChangeIncognitoModeUseCase constructor(
    private val accountRepository: AccountRepository,
    private val eventTracker: EventTracker
) {
    /**
     * The repository call finishes before the event is tracked, so if it throws, no event is sent.
     */
    suspend operator fun invoke(incognitoItemType: PremiumItemType, enabled: Boolean) {
        when (incognitoItemType) {
            // For example, InvisibleMode with enabled = true calls changePrivateMode(true) and
            // tracks ProfilePrivateMode(true).
            PremiumItemType.InvisibleMode -> {
                accountRepository.changePrivateMode(enabled)
                eventTracker.trackEvent(AnalyticsEvent.ProfilePrivateMode(enabled))
            }
            PremiumItemType.HiddenAge -> {
                accountRepository.hideAge(enabled)
                eventTracker.trackEvent(AnalyticsEvent.ProfileHideAge(enabled))
            }
            PremiumItemType.HiddenDistance -> {
                accountRepository.hideDistance(enabled)
                eventTracker.trackEvent(AnalyticsEvent.ProfileHideDistance(enabled))
            }
        }
    }
}
