/*
 * Applies one of three premium privacy toggles to the account and then records an analytics event
 * carrying the same flag.
 */
package co.telsaren.feature.profile.edit.domain

import com.selbevan.core.data.AccountRepository
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.compose.settings.PremiumItemType

class ChangeIncognitoModeUseCase(
  private val accountRepository: AccountRepository,
  private val eventTracker: EventTracker
) {

  /**
   * Writes the account setting before tracking, so if the repository call throws, the exception
   * propagates and no event is recorded for that toggle.
   */
  suspend operator fun invoke(type: PremiumItemType, enabled: Boolean) {
    when (type) {
      PremiumItemType.InvisibleMode -> {
        accountRepository.changePrivateMode(enabled)
        eventTracker.trackEvent(AnalyticsEvent.EditProfilePrivateMode(enabled))
      }
      PremiumItemType.HiddenAge -> {
        accountRepository.hideAge(enabled)
        eventTracker.trackEvent(AnalyticsEvent.EditProfileHideAge(enabled))
      }
      PremiumItemType.HiddenDistance -> {
        accountRepository.hideDistance(enabled)
        eventTracker.trackEvent(AnalyticsEvent.EditProfileHideDistance(enabled))
      }
    }
  }
}
