/*
 * Registers the edit-profile view model and incognito-mode use case in Koin, resolving every
 * constructor argument from the container.
 */
package co.telsaren.feature.profile.edit.di

import co.telsaren.feature.profile.edit.domain.ChangeIncognitoModeUseCase
import co.telsaren.feature.profile.edit.ui.EditProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileEditModule = module {
    viewModel { EditProfileViewModel(get(), get(), get(), get(), get(), get()) }
    // A factory builds a new use case on each request.
    factory { ChangeIncognitoModeUseCase(get(), get()) }
}
