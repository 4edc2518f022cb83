/*
 * Binds the app's billing types into Koin as singletons, so every class asking for
 * BillingProperties, PaidFeaturesConfig or BillingRemoteDataSource gets one shared instance,
 * created on first request.
 */
package co.telsaren.billing.di

import co.telsaren.billing.PremiumFeaturesConfig
import co.telsaren.billing.ZoeBillingRemoteDataSource
import co.telsaren.core.subscription.PaidFeaturesConfig
import co.telsaren.properties.ZoeBillingProperties
import com.selbevan.core.billing.BillingProperties
import com.selbevan.core.billing.BillingRemoteDataSource
import org.koin.dsl.module

/** The app's side of billing: its products and the server that registers purchases. */
val zoeBillingModule = module {
    single<BillingProperties> { ZoeBillingProperties() }
    single<PaidFeaturesConfig> { PremiumFeaturesConfig(get()) }
    // Each of the six get() calls is resolved by the type of the matching constructor parameter,
    // so every one of those types must be bound in some loaded module.
    single<BillingRemoteDataSource> { ZoeBillingRemoteDataSource(get(), get(), get(), get(), get(), get()) }
}
