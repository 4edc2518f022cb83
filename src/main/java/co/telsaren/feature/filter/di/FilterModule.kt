/*
 * Gives the filter screen's view model and its location helpers to Koin; the helpers are
 * factories, so each injection builds new location clients bound to the application context.
 */
package co.telsaren.feature.filter.di

import android.location.Geocoder
import co.telsaren.feature.filter.FilterViewModel
import com.google.android.gms.location.LocationServices
import com.selbevan.core.GeocoderLocationNameProvider
import com.selbevan.core.LocationNameProvider
import com.selbevan.core.location.CurrentLocationHandler
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/** The filter screen's view model and the location services it reads (named in com.selvevan.zoe.di.featureModules). */
val filterModule = module {
    viewModelOf(::FilterViewModel)
    // The first two arguments are Play services clients for the application context; the last two
    // get() calls are resolved by parameter type.
    factory {
        CurrentLocationHandler(
            LocationServices.getFusedLocationProviderClient(androidContext()),
            LocationServices.getSettingsClient(androidContext()),
            get(),
            get(),
        )
    }
    // Every injection of LocationNameProvider creates a new Geocoder.
    factory<LocationNameProvider> { GeocoderLocationNameProvider(Geocoder(androidContext())) }
}
