/*
 * Registers the app's settings with Koin as singletons, each built on first request and then
 * reused. One ZoeApplicationProperties serves four property interfaces, and the remote-config and
 * ads-consent settings get their constructor arguments from the graph through get().
 */
package co.telsaren.properties.di

import co.telsaren.properties.AdsConsentProperties
import co.telsaren.properties.RemoteConfigProperties
import co.telsaren.properties.ZoeApplicationProperties
import com.selbevan.ads.consent.AdsConsentPreconditions
import com.selbevan.featureflags.FeatureFlagProperties
import com.selbevan.thirdparty.assetario.AssetarioProperties
import com.selbevan.thirdparty.giphy.GiphyProperties
import com.selbevan.thirdparty.spotify.network.SpotifyProperties
import com.selvevan.core.ApplicationProperties
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.binds
import org.koin.dsl.module

/** The app's settings (ApplicationProperties, AssetarioProperties, GiphyProperties, SpotifyProperties) and the settings of remote config and ads consent drawn from them. */
val propertiesModule = module {
    // binds adds the four interfaces as extra lookup types for this one instance, so asking for
    // any of them returns the same object.
    single { ZoeApplicationProperties(androidContext()) } binds arrayOf(ApplicationProperties::class, AssetarioProperties::class, GiphyProperties::class, SpotifyProperties::class)
    single<FeatureFlagProperties> { RemoteConfigProperties(get()) }
    single<AdsConsentPreconditions> { AdsConsentProperties(get(), get()) }
}
