/*
 * Koin module that wires the Spotify feature's dependencies. The repository and the connection
 * helper are singletons, so the settings screen and both picker screens share one instance of
 * each. The profile LiveData is rebuilt on each injection. APIs, Preferences, Moshi,
 * ProfileFirebase, ResourceProvider and EventTracker are resolved lazily from other loaded modules
 * at first use.
 */
package com.selvevan.zoe.di.modules

import com.squareup.moshi.Moshi
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.api.service.AccountApi
import com.selvevan.zoe.business.api.service.SpotifyApi
import com.selvevan.zoe.business.api.service.ZoeSpotifyApi
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.media.SpotifyProfileLiveData
import com.selvevan.zoe.business.media.spotify.SpotifyConnectionHelper
import com.selvevan.zoe.business.repository.SpotifyRepository
import com.selvevan.zoe.business.repository.SpotifyRepositoryImpl
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.ui.preferences.spotify.SpotifyViewModel
import com.selvevan.zoe.ui.preferences.spotify.picker.SpotifyPickerArtistsViewModel
import com.selvevan.zoe.ui.preferences.spotify.picker.SpotifyPickerSongViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val spotifyModule = module {

    // Bound to the SpotifyRepository interface, so callers asking for the interface get this
    // implementation.
    single<SpotifyRepository> {
        SpotifyRepositoryImpl(
                get<SpotifyApi>(),
                get<ZoeSpotifyApi>(),
                get<AccountApi>(),
                get<Preferences>(),
                get<Moshi>()
        )
    }

    // Factory scope gives each injection point a fresh SpotifyProfileLiveData.
    factory { SpotifyProfileLiveData(get()) }
    // The four untyped get() calls resolve by the constructor's parameter types.
    single { SpotifyConnectionHelper(get(), get(), get(), get()) }

    // View models are scoped to their owner's ViewModelStore, so they survive configuration
    // changes.
    viewModel {
        SpotifyViewModel(
                get<ProfileFirebase>(),
                get<Preferences>(),
                get<SpotifyConnectionHelper>(),
                get<ResourceProvider>(),
                get<EventTracker>()
        )
    }

    viewModel {
        SpotifyPickerSongViewModel(
                get<ProfileFirebase>(),
                get<SpotifyRepository>(),
                get<SpotifyConnectionHelper>(),
                get<EventTracker>()
        )
    }

    viewModel {
        SpotifyPickerArtistsViewModel(
                get<SpotifyConnectionHelper>(),
                get<SpotifyRepository>(),
                get<EventTracker>(),
                get<ResourceProvider>(),
                get<ProfileFirebase>()
        )
    }

}
