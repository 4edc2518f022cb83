package co.telsaren.properties.di

import co.telsaren.properties.AdsConsentProperties
import co.telsaren.properties.RemoteConfigProperties
import co.telsaren.properties.ZoeApplicationProperties
import com.selbevan.ads.consent.AdsConsentPreconditions
import com.selbevan.featureflags.FeatureFlagProperties
import com.selvevan.core.ApplicationProperties
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The app's settings (ApplicationProperties) and the settings of remote config and ads consent drawn from them. */
val propertiesModule = module {
    single<ApplicationProperties> { ZoeApplicationProperties(androidContext()) }
    single<FeatureFlagProperties> { RemoteConfigProperties(get()) }
    single<AdsConsentPreconditions> { AdsConsentProperties(get(), get()) }
}
