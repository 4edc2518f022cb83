/*
 * Builds a PremiumViewModel for Koin, resolving its seven collaborators, including a date format,
 * from the scope.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.premium.PremiumViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PremiumViewModelDefinition : Function2<Scope, ParametersHolder, PremiumViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PremiumViewModel {
        // Named arguments make the mapping independent of the constructor's parameter order; a
        // missing definition for any of these types makes Koin throw during this call.
        return PremiumViewModel(
            savedStateHandle = scope.get(),
            premiumRepository = scope.get(),
            dateFormat = scope.get(),
            resourceProvider = scope.get(),
            preferences = scope.get(),
            applicationProperties = scope.get(),
            eventTracker = scope.get()
        )
    }
}
