/*
 * Tells Koin which app-specific ad settings stand behind the ads libraries' property interfaces.
 * Code that asks for an interface receives the Zoe implementation.
 */
package com.selvevan.zoe.di.modules

import co.telsaren.core.ads.InterstitialAdProvider
import co.telsaren.core.ads.InterstitialAdsProperties
import co.telsaren.core.ads.ZoeNativeAdsCollectionSettings
import com.selbevan.ads.banner.BannerAdsProperties
import com.selbevan.ads.custom.NativeAdsCollectionSettings
import com.selbevan.ads.rewarded.RewardedAdsProperties
import com.selvevan.zoe.model.ZoeBannerAdsProperties
import com.selvevan.zoe.model.ZoeInterstitialAdsProperties
import com.selvevan.zoe.model.ZoeRewardedAdsProperties
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val adsModule = module {
    // factoryOf builds a new instance on every request and resolves the constructor arguments from
    // the graph. bind also makes that instance reachable as the interface.
    factoryOf(::ZoeRewardedAdsProperties) { bind<RewardedAdsProperties>() }
    factoryOf(::ZoeBannerAdsProperties) { bind<BannerAdsProperties>() }
    // Registered only under its own type, with no interface bound.
    factoryOf(::InterstitialAdProvider)
    factoryOf(::ZoeNativeAdsCollectionSettings) { bind<NativeAdsCollectionSettings>() }
    // A single, unlike the others: every request shares one instance.
    singleOf(::ZoeInterstitialAdsProperties) { bind<InterstitialAdsProperties>() }
}
