package com.selvevan.zoe.ui.profiledetail

import com.selvevan.zoe.di.modules.ProfileDetailChipsViewModelFactory
import com.selvevan.zoe.di.modules.ProfileDetailMultipleViewModelDefinition
import com.selvevan.zoe.di.modules.ProfileDetailSingleInputViewModelFactory
import com.selvevan.zoe.di.modules.ThemeDialogViewModelFactory
import com.selvevan.zoe.di.modules.profileDetailSingleViewModelDefinition
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The profile detail editors' view models, each taking its activity's extras (the detail and its
 * values) as its saved state, and the theme dialog's, which the navigator opens from the settings.
 */
val profileDetailModule = module {
    viewModel(definition = profileDetailSingleViewModelDefinition)
    viewModel { parameters -> ProfileDetailMultipleViewModelDefinition(this, parameters) }
    viewModel { parameters -> ProfileDetailChipsViewModelFactory(this, parameters) }
    viewModel { parameters -> ProfileDetailSingleInputViewModelFactory(this, parameters) }
    viewModel { parameters -> ThemeDialogViewModelFactory(this, parameters) }
}
