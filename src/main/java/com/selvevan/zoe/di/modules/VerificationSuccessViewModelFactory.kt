/*
 * Builds a VerificationSuccessViewModel for Koin.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.preferences.VerificationSuccessViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VerificationSuccessViewModelFactory : Function2<Scope, ParametersHolder, VerificationSuccessViewModel> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): VerificationSuccessViewModel {
        // The constructor takes no arguments, so neither the scope nor the definition parameters
        // are read; each call still yields a new instance.
        return VerificationSuccessViewModel()
    }
}
