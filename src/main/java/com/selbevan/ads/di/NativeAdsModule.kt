/*
 * Registers ApplovinNativeAdProvider with Koin as a factory for NativeAdProvider, so each
 * injection builds a new instance.
 */
package com.selbevan.ads.di

import com.selbevan.ads.custom.ApplovinNativeAdProvider
import org.koin.core.module.dsl.factoryOf
import com.selbevan.ads.custom.NativeAdProvider
import org.koin.core.module.dsl.bind
import org.koin.dsl.module

val nativeAdsModule = module {
    factoryOf(::ApplovinNativeAdProvider) { bind<NativeAdProvider>() }
}
