package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.preferences.VerificationSuccessViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VerificationSuccessViewModelFactory : Function2<Scope, DefinitionParameters, VerificationSuccessViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): VerificationSuccessViewModel {
        // Nothing is taken from the scope, and a new instance is built on each call.
        return VerificationSuccessViewModel()
    }
}
