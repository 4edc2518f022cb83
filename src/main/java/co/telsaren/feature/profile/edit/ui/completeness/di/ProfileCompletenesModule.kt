/*
 * Koin module that creates ProfileCompletenessViewModel, resolving its single constructor argument
 * from the Koin graph.
 */
package co.telsaren.feature.profile.edit.ui.completeness.di

import co.telsaren.feature.profile.edit.ui.completeness.ProfileCompletenessViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val profileCompletenessModule = module {
    viewModel {
        ProfileCompletenessViewModel(
            get(),
        )
    }
}
