/*
 * Registers a single GoogleAdsConsentManager with Koin, injected wherever an AdsConsentManager is
 * requested.
 */
package com.selbevan.ads.di

import com.selbevan.ads.consent.AdsConsentManager
import com.selbevan.ads.consent.GoogleAdsConsentManager
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val googleAdsConsentManager = module {
    singleOf(::GoogleAdsConsentManager) { bind<AdsConsentManager>() }
}
