/*
 * Registers with Koin the use cases and view models of the welcome, sign-up and onboarding flow,
 * using constructor references so that Koin fills each parameter by its type. Use cases are
 * factories, and view models are tied to the lifecycle of their screen. Dependencies are resolved
 * only when an instance is requested, so the order of the declarations does not matter.
 */
package co.telsaren.feature.auth.di

import co.telsaren.feature.auth.domain.FacebookLoginUseCase
import co.telsaren.feature.auth.domain.GoogleLoginUseCase
import co.telsaren.feature.auth.domain.RegistrationUseCase
import co.telsaren.feature.auth.onboarding.bio.OnboardingBioViewModel
import co.telsaren.feature.auth.onboarding.birhday.OnboardingBirthdayViewModel
import co.telsaren.feature.auth.onboarding.error.ExistingEmailViewModel
import co.telsaren.feature.auth.onboarding.lookingfor.OnboardingLookingForViewModel
import co.telsaren.feature.auth.onboarding.name.OnboardingNameViewModel
import co.telsaren.feature.auth.onboarding.notifications.OnboardingAllowNotificationsViewModel
import co.telsaren.feature.auth.onboarding.photo.OnboardingPhotoViewModel
import co.telsaren.feature.auth.onboarding.photos.OnboardingMorePhotosViewModel
import co.telsaren.feature.auth.signup.email.SignUpEmailViewModel
import co.telsaren.feature.auth.signup.password.SignUpPasswordViewModel
import co.telsaren.feature.auth.welcome.WelcomeViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The welcome, sign-up and onboarding screens' view models and the sign-in/sign-up use cases they
 * run; every constructor argument is resolved from the app's other modules.
 */
val authModule = module {
    // factoryOf builds a new use case on every request, so two view models never share a use case
    // instance or any state it holds.
    factoryOf(::RegistrationUseCase)
    factoryOf(::FacebookLoginUseCase)
    factoryOf(::GoogleLoginUseCase)

    // viewModelOf keeps one instance per ViewModelStoreOwner, so a view model survives
    // configuration changes of its screen and is cleared together with that screen.
    viewModelOf(::WelcomeViewModel)
    viewModelOf(::SignUpEmailViewModel)
    viewModelOf(::SignUpPasswordViewModel)
    viewModelOf(::ExistingEmailViewModel)
    viewModelOf(::OnboardingNameViewModel)
    viewModelOf(::OnboardingBirthdayViewModel)
    viewModelOf(::OnboardingPhotoViewModel)
    viewModelOf(::OnboardingMorePhotosViewModel)
    viewModelOf(::OnboardingBioViewModel)
    viewModelOf(::OnboardingLookingForViewModel)
    viewModelOf(::OnboardingAllowNotificationsViewModel)
}
