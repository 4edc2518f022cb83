/*
 * Builds a TravelLocationViewModel for Koin, supplying a location handler plus profile, user,
 * property and resource dependencies taken from the scope.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.location.TravelLocationViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TravelLocationViewModelDefinition : Function2<Scope, ParametersHolder, TravelLocationViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TravelLocationViewModel {
        // The parameters holder is never consulted, and each invocation constructs its own view
        // model.
        return TravelLocationViewModel(
            profileFirebase = scope.get(),
            locationHandler = scope.get(),
            applicationProperties = scope.get(),
            userRepository = scope.get(),
            resourceProvider = scope.get()
        )
    }
}
