package com.selbevan.ads.di

import com.selbevan.ads.custom.ApplovinNativeAdProvider
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Each injection creates a new ApplovinNativeAdProvider instance.
 */
val nativeAdsModule = module {
    factoryOf(::ApplovinNativeAdProvider)
}
