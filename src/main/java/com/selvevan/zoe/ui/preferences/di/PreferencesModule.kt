/*
 * Registers with Koin the view models of the preferences and premium screens, plus a
 * ScheduleFormat factory. Most are built inline, with get() resolving each constructor argument
 * from the graph. The others use definitions and factories held in com.selvevan.zoe.di.modules.
 */
package com.selvevan.zoe.ui.preferences.di

import com.selbevan.core.data.repository.SpotifyRepository
import com.selvevan.zoe.di.modules.passwordViewModelDefinition
import com.selvevan.zoe.di.modules.instagramViewModelDefinition
import com.selvevan.zoe.business.ScheduleFormat
import com.selvevan.zoe.di.modules.PrivatePhotosAccessViewModelFactory
import com.selvevan.zoe.di.modules.notificationsScheduleViewModelDefinition
import com.selvevan.zoe.di.modules.notificationsSettingsViewModelDefinition
import com.selvevan.zoe.di.modules.ProfileVerificationViewModelFactory
import com.selvevan.zoe.ui.preferences.ResetPasswordSuccessViewModel
import com.selvevan.zoe.ui.preferences.VerificationFilterViewModel
import com.selvevan.zoe.ui.preferences.spotify.picker.artist.FavoriteArtistsPickerViewModel
import com.selvevan.zoe.ui.preferences.spotify.picker.song.FavoriteSongPickerViewModel
import com.selvevan.zoe.ui.premium.tutorial.PremiumTutorialViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.selvevan.zoe.di.modules.VerificationSuccessViewModelFactory

/** The view models of the preferences and premium screens. */
val preferencesScreensModule = module {
    // The explicit type argument makes Koin resolve the SpotifyRepository binding for the second
    // argument.
    viewModel { FavoriteArtistsPickerViewModel(get(), get<SpotifyRepository>()) }
    viewModel { FavoriteSongPickerViewModel(get(), get<SpotifyRepository>(), get()) }
    viewModel { PremiumTutorialViewModel(get()) }
    viewModel { ResetPasswordSuccessViewModel(get()) }
    // Hands the scope and the parameters passed at injection to the factory.
    viewModel { parameters -> VerificationSuccessViewModelFactory(this, parameters) }
    viewModel { VerificationFilterViewModel(get()) }
    // Each of these definitions is a value that carries its own view model's construction.
    viewModel(definition = passwordViewModelDefinition)
    viewModel(definition = instagramViewModelDefinition)
    viewModel(definition = ProfileVerificationViewModelFactory)
    viewModel(definition = PrivatePhotosAccessViewModelFactory)
    // factory builds a new ScheduleFormat on each request rather than sharing one instance.
    factory { ScheduleFormat(get(), get()) }
    viewModel(definition = notificationsSettingsViewModelDefinition)
    viewModel(definition = notificationsScheduleViewModelDefinition)
}
