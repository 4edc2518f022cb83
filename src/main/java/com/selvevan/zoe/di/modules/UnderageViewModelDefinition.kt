package com.selvevan.zoe.di.modules

import com.selvevan.zoe.model.ApplicationProperties
import com.selvevan.zoe.ui.auth.social.error.UnderageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UnderageViewModelDefinition : (Scope, DefinitionParameters) -> UnderageViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UnderageViewModel {
        // Only ApplicationProperties is needed from the scope; any DefinitionParameters given at
        // injection time are ignored.
        return UnderageViewModel(
            applicationProperties = scope.get(ApplicationProperties::class)
        )
    }
}
