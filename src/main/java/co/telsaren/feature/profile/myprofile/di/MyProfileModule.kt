/*
 * Registers with Koin how the profile screen's view model and the incognito use case are built,
 * each constructor argument resolved by get() from other definitions.
 */
package co.telsaren.feature.profile.myprofile.di

import co.telsaren.feature.profile.myprofile.MyProfileViewModel
import co.telsaren.feature.profile.myprofile.domain.ChangeIncognitoModeUseCase
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val myProfileModule = module {
    viewModel {
        MyProfileViewModel(
            paidFeaturesConfig = get(),
            changeIncognitoModeUseCase = get(),
            profileRepository = get(),
            premiumProvider = get(),
            bannerAdsFeatureFlags = get(),
            bannerAdStateHolder = get(),
            remoteConfig = get()
        )
    }
    // factory builds a new use case on every request; the view model's changeIncognitoModeUseCase
    // argument resolves here.
    factory {
        ChangeIncognitoModeUseCase(
            accountRepository = get(),
            eventTracker = get()
        )
    }
}
