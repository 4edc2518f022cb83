/*
 * Declares a Koin module that registers one shared FirebaseRemoteConfig under two flag interfaces,
 * plus per-feature flag classes built fresh on each lookup.
 */
package com.selbevan.featureflags.di

import com.selbevan.featureflags.AdsFeatureFlags
import com.selbevan.featureflags.FeatureFlags
import com.selbevan.featureflags.FirebaseRemoteConfig
import com.selbevan.featureflags.feature.BannerAdsFeatureFlags
import com.selbevan.featureflags.feature.ChatFeatureFlags
import com.selbevan.featureflags.feature.InterstitialAdsFeatureFlags
import com.selbevan.featureflags.feature.NativeAdsCollectionsFeatureFlags
import com.selbevan.featureflags.feature.NativeAdsFeatureFlags
import com.selbevan.featureflags.feature.OnboardingFeatureFlags
import com.selbevan.featureflags.feature.RewardedAdsFeatureFlags
import com.selbevan.featureflags.feature.SettingsFeatureFlags
import com.selbevan.featureflags.feature.SwipingFeatureFlags
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val remoteConfig = module {
    // singleOf keeps one instance per Koin application, and the two bind calls make lookups of
    // FeatureFlags or AdsFeatureFlags return that same object.
    singleOf(::FirebaseRemoteConfig) { bind<FeatureFlags>(); bind<AdsFeatureFlags>() }

    // factoryOf builds a new object on every injection, resolving each constructor argument from
    // the container, so those arguments must be registered before these are requested.
    factoryOf(::OnboardingFeatureFlags)

    factoryOf(::NativeAdsFeatureFlags)
    factoryOf(::NativeAdsCollectionsFeatureFlags)

    factoryOf(::InterstitialAdsFeatureFlags)
    factoryOf(::RewardedAdsFeatureFlags)
    factoryOf(::BannerAdsFeatureFlags)

    factoryOf(::SwipingFeatureFlags)
    factoryOf(::ChatFeatureFlags)
    factoryOf(::SettingsFeatureFlags)
}
