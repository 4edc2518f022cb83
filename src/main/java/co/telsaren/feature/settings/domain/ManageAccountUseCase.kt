/*
 * Turns a chosen account-management item into the matching account action: logout, delete or
 * freeze. Each action wraps a repository or scheduler call in produceState and drains the emitted
 * states with consumeEach inside coroutineScope, so invoke suspends until that stream ends.
 * Success states trigger analytics and any follow-up step.
 */
package co.telsaren.feature.settings.domain

import co.telsaren.feature.settings.data.SingleChoiceItemKey
import com.selbevan.core.data.AccountRepository
import com.selbevan.core.data.FreezeAccountHelper
import com.selbevan.core.data.LogoutScheduler
import com.selbevan.core.data.produceState
import com.selbevan.core.model.State
import com.selbevan.core.model.UserId
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.core.PremiumProvider
import com.selvevan.core.UserProvider
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import strv.ktools.logE

class ManageAccountUseCase(
    private val logoutScheduler: LogoutScheduler,
    private val freezeAccountHelper: FreezeAccountHelper,
    private val accountRepository: AccountRepository,
    private val userProvider: UserProvider,
    private val premiumProvider: PremiumProvider,
    private val eventTracker: EventTracker,
) {

    /**
     * Language keys map to Unit, so only the three ManageAccount keys start an action.
     */
    suspend operator fun invoke(key: SingleChoiceItemKey) {
        when (key) {
            SingleChoiceItemKey.ManageAccount.Logout -> logout()
            SingleChoiceItemKey.ManageAccount.Delete -> delete()
            SingleChoiceItemKey.ManageAccount.Freeze -> freeze()
            is SingleChoiceItemKey.Language -> Unit
        }
    }

    private suspend fun delete() = coroutineScope {
        produceState { accountRepository.deleteAccount() }
            .consumeEach { state ->
                if (state is State.Success) {
                    // On a successful deletion, logout runs to completion before the deletion
                    // event is tracked. A failed deletion is neither logged nor followed by
                    // logout.
                    logout()
                    eventTracker.trackEvent(AnalyticsEvent.SettingsAccountDeleted(null))
                }
            }
    }

    private suspend fun freeze() = coroutineScope {
        // Passes true to freezeAccount on the account repository. The local freeze through
        // freezeAccountHelper happens only after that call reports success.
        produceState { accountRepository.freezeAccount(true) }
            .consumeEach { state ->
                if (state is State.Error) {
                    logE("[delete] freeze error ${state.cosmicApiError}")
                }

                if (state is State.Success) {
                    eventTracker.trackEvent(AnalyticsEvent.SettingsFreezeAccount)

                    // The user id and premium status are read when success arrives, not when
                    // freeze starts.
                    freezeAccountHelper.freezeAccount(UserId(userProvider.id.toLong()), premiumProvider.isActive)
                }
            }
    }

    /**
     * Runs for the Logout key and also after a successful delete.
     */
    private suspend fun logout() = coroutineScope {
        produceState { logoutScheduler.scheduleLogout() }
            .consumeEach { state ->
                if (state is State.Error) {
                    logE("[logout] schedule logout error ${state.cosmicApiError}")
                }

                if (state is State.Success) {
                    eventTracker.trackEvent(AnalyticsEvent.SettingsLogOut)
                }
            }
    }
}
