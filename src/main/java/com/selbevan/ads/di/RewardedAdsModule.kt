/*
 * Registers ApplovinRewardedAdProvider with Koin as a factory for RewardedAdProvider, so each
 * injection builds a new instance.
 */
package com.selbevan.ads.di

import com.selbevan.ads.rewarded.ApplovinRewardedAdProvider
import org.koin.core.module.dsl.factoryOf
import com.selbevan.ads.rewarded.RewardedAdProvider
import org.koin.core.module.dsl.bind
import org.koin.dsl.module

val rewardedAdsModule = module {
    factoryOf(::ApplovinRewardedAdProvider) { bind<RewardedAdProvider>() }
}
