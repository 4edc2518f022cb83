/*
 * Builds a ProfileDetailSingleViewModel for Koin, resolving its SavedStateHandle, resources,
 * preferences and user repository by type from the current scope.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleViewModel

import org.koin.core.definition.Definition

val profileDetailSingleViewModelDefinition: Definition<ProfileDetailSingleViewModel> = {
    ProfileDetailSingleViewModel(
        savedStateHandle = get(),
        resources = get(),
        preferences = get(),
        userRepository = get()
    )
}
