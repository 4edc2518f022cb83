/*
 * Koin module that provides InterestsViewModel, with viewModelOf resolving its constructor
 * arguments from Koin.
 */
package co.telsaren.feature.interests.di

import co.telsaren.feature.interests.InterestsViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val interestsModule: Module = module {
    viewModelOf(::InterestsViewModel)
}
