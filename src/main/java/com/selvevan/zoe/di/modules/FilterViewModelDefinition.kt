/*
 * Builds a FilterViewModel for Koin by resolving all seven of its constructor arguments from the
 * scope.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.preferences.FilterViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilterViewModelDefinition : Function2<Scope, ParametersHolder, FilterViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FilterViewModel {
        // Each scope.get() infers the type to look up from the matching constructor parameter, so
        // Koin throws here if any of these types has no definition in the scope.
        return FilterViewModel(
            profileFirebase = scope.get(),
            resourceProvider = scope.get(),
            userRepository = scope.get(),
            preferences = scope.get(),
            geolocation = scope.get(),
            applicationProperties = scope.get(),
            eventTracker = scope.get()
        )
    }
}
