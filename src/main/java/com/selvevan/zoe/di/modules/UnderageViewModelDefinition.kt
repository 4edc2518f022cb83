package com.selvevan.zoe.di.modules

import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.ui.auth.social.error.UnderageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnderageViewModelDefinition : (Scope, ParametersHolder) -> UnderageViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnderageViewModel {
        // Only ApplicationProperties is needed from the scope; any ParametersHolder given at
        // injection time are ignored.
        return UnderageViewModel(
            applicationProperties = scope.get(ApplicationProperties::class)
        )
    }
}
