/*
 * Builds a ForgotPasswordViewModel for Koin: invoke resolves four constructor arguments from the
 * given scope, in parameter order, and never reads the definition parameters.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.auth.ForgotPasswordViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ForgotPasswordViewModelFactory : Function2<Scope, ParametersHolder, ForgotPasswordViewModel> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): ForgotPasswordViewModel {
        return ForgotPasswordViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
