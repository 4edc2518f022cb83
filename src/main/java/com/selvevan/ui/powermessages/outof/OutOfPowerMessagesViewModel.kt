/*
 * Builds a fixed view state for the out-of-power-messages dialog from the premium status and
 * remote config values. Premium users get a countdown flag and a renewal description. Other users
 * get a prompt to go premium.
 */
package com.selvevan.ui.powermessages.outof

import androidx.lifecycle.ViewModel
import co.telsaren.core.subscription.PowerMessageRenewalPeriod
import com.selbevan.core.model.UiText
import com.selbevan.featureflags.FeatureFlags
import com.selvevan.common.ui.resources.R
import com.selvevan.core.PremiumProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OutOfPowerMessagesViewModel(
    premiumProvider: PremiumProvider,
    remoteConfig: FeatureFlags,
) : ViewModel() {

    /**
     * The state is computed once, when the view model is built, and nothing here writes to it
     * again. A premium change while the dialog is open is therefore not reflected.
     */
    private val mutableState = MutableStateFlow(
        OutOfPowerMessagesViewState(
            showCountDown = premiumProvider.isActive,
            description = if (premiumProvider.isActive) {
                // The config period value is mapped to Daily or Weekly. Each branch formats its
                // own string with the configured limit as its only argument.
                when (PowerMessageRenewalPeriod.get(remoteConfig.powerMessageLimitRenewalPeriod)) {
                    PowerMessageRenewalPeriod.Daily -> UiText.ResourceText(
                        R.string.power_message_renews_in_daily,
                        listOf(remoteConfig.powerMessageLimit),
                    )

                    PowerMessageRenewalPeriod.Weekly -> UiText.ResourceText(
                        R.string.power_message_renews_in_weekly,
                        listOf(remoteConfig.powerMessageLimit)
                    )
                }
            } else {
                UiText.ResourceText(R.string.power_message_get_with_premium)
            },
        )
    )
    val viewState: StateFlow<OutOfPowerMessagesViewState> = mutableState.asStateFlow()
}
