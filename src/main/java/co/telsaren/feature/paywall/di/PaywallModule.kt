package co.telsaren.feature.paywall.di

import co.telsaren.feature.paywall.offer.OfferViewModel
import co.telsaren.feature.paywall.standard.PaywallViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The paywall's view models; the SavedStateHandle comes from the screen that asks for them.
 */
val paywallModule = module {
    viewModel {
        PaywallViewModel(
            savedStateHandle = get(),
            paidFeaturesConfig = get(),
            premiumProvider = get(),
            sessionState = get(),
            featureFlags = get(),
            eventTracker = get(),
            remoteLogger = get(),
        )
    }
    viewModelOf(::OfferViewModel)
}
