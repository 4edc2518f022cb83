/*
 * Declares the Koin module that builds SwipingViewModel and resolves each of its constructor
 * dependencies from the Koin graph by type.
 */
package co.telsaren.feature.swiping.di

import co.telsaren.feature.swiping.SwipingViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val swipingModule = module {
    // viewModel ties the instance to the Android ViewModel lifecycle. Each get() is resolved only
    // when that instance is created, so a missing definition fails at creation time, not when the
    // module loads.
    viewModel {
        SwipingViewModel(
            sessionState = get(),
            sessionController = get(),
            swipingRepository = get(),
            profileRepository = get(),
            pricingRepository = get(),
            billingRepository = get(),
            accountRepository = get(),
            powerMessagesRepository = get(),
            locationHandler = get(),
            remoteLogger = get(),
            remoteConfig = get(),
            premiumProvider = get(),
            userProvider = get(),
            onboardingDataSource = get(),
            faceDetector = get(),
            inAppNotificationHandler = get(),
            relationChangeManager = get(),
            notifyLikesLimitExpirationUseCase = get(),
            properties = get(),
            bannerAdsFeatureFlags = get(),
            bannerAdStateHolder = get(),
            eventTracker = get(),
        )
    }
}
