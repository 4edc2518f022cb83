/*
 * Builds a SpecialOfferViewModel for Koin, resolving eight dependencies from the scope, among them
 * both a special offer repository and a premium repository.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.premium.SpecialOfferViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SpecialOfferViewModelDefinition : Function2<Scope, ParametersHolder, SpecialOfferViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SpecialOfferViewModel {
        // Every argument is looked up by type, so one binding per type serves this call; if any
        // binding is absent, Koin throws and no view model is created.
        return SpecialOfferViewModel(
            savedStateHandle = scope.get(),
            specialOfferRepository = scope.get(),
            premiumRepository = scope.get(),
            resourceProvider = scope.get(),
            preferences = scope.get(),
            applicationProperties = scope.get(),
            dateFormat = scope.get(),
            eventTracker = scope.get()
        )
    }
}
